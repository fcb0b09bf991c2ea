// Stand-in for the ImageSlider library in this project: told which page of the slider was tapped.
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);
}
