package com.zallera.farewell;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host setting (see robolectric.properties): runs Android's own ViewAnimator code under
 * Robolectric. Robolectric's built-in shadow keeps a displayed-child index of its own, which
 * removeViewAt does not move as Android does, so a ViewFlipper would show the wrong child.
 */
@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup {
}
