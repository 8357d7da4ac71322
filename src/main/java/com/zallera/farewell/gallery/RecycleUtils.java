/*
 * Clears a view tree depth first: removes each view's background, recurses into children and
 * detaches them from their parents, and empties ImageViews. The views then hold no drawables.
 */
package com.zallera.farewell.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

public class RecycleUtils {
    private RecycleUtils() {
    }

    // 이미지 recycle 함수 - 각각의 이미지를 recycle 함
    public static void recursiveRecycle(View iv) {
        // A null root does nothing, which also covers cleared weak references passed in by the
        // adapters.
        if (iv == null) {
            return;
        }

        iv.setBackgroundDrawable(null);

        // Children are recursed into before removeAllViews, since that call would leave nothing to
        // walk.
        if (iv instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) iv;
            int count = vg.getChildCount();
            for (int i = 0; i < count; i++) {
                recursiveRecycle(vg.getChildAt(i));

            }
            // AdapterView does not support removeAllViews()
            if (iv instanceof AdapterView<?>) {
            } else {
                vg.removeAllViews();
            }
        }

        // Clears the ImageView's drawable after its background, whether or not it is also a
        // ViewGroup.
        if (iv instanceof ImageView) {
            ((ImageView) iv).setImageDrawable(null);
        }
    }
}
