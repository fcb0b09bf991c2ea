package com.belteria.application;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that blurs each loaded image. One RenderScript context is created per
 * instance and reused for every transform.
 */
public class BitmapTransformation implements Transformation {
    RenderScript rs;
    public BitmapTransformation(Context context) {
        rs =RenderScript.create(context);

    }

    // Actual transformation method

    @Override
    public Bitmap transform(Bitmap source) {
        // Blurs a mutable ARGB_8888 copy, matching the U8_4 element of the blur script, and writes
        // the result back into that copy.
        Bitmap blurredBitmap = source.copy(Bitmap.Config.ARGB_8888, true);

        // Allocate memory for Renderscript to work with
        Allocation input = Allocation.createFromBitmap(
                rs,
                blurredBitmap,
                Allocation.MipmapControl.MIPMAP_FULL,
                Allocation.USAGE_SHARED
        );
        Allocation output = Allocation.createTyped(rs, input.getType());

        // Load up an instance of the specific script that we want to use.
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);

        // Set the blur radius
        script.setRadius(10);

        // Start the ScriptIntrinisicBlur
        script.forEach(output);

        // Copy the output to the blurred bitmap
        output.copyTo(blurredBitmap);
        input.destroy();
        output.destroy();
        script.destroy();

        // Picasso requires the source to be recycled when a different bitmap is returned.
        source.recycle();
        return blurredBitmap;
    }





    @Override
    public String key() {
        // Picasso builds its cache key from this value. If the radius changes, this key must
        // change too, or older cached blurs are reused.
        return "blur";
    }

}
