// Stand-in for the Android-Image-Cropper library in this project: only the guideline setting the
// code names; the stand-in shows no crop frame.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines { ON }
}
