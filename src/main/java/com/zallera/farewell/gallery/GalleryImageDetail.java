/*
 * Shows one picture full screen and steps through the rest of its set with horizontal swipes.
 * onCreate reads the "pos" and "indx" string extras, builds an ImageAdapter for that set to get
 * its resource id array, and puts one ImageView into a ViewFlipper. The touch listener compares
 * the x position at finger down and finger up. It then moves counter forward or back, reloads the
 * same ImageView with the neighbouring resource and plays the matching slide animation. When the
 * activity finishes, onPause starts the grid that the set number points to.
 */
package com.zallera.farewell.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.zallera.farewell.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GalleryImageDetail extends Activity  {

    /**
     * X coordinate from the last ACTION_DOWN, compared with the x at ACTION_UP to decide the swipe
     * direction.
     */
    private int m_nPreTouchPosX = 0;

    private ViewFlipper iv;

    /**
     * Offset from the starting picture. The picture shown is always mThumbIds[imgPath + counter].
     */
    int counter = 0;

    /**
     * Set number 1, 2 or 3. It chooses both the resource array and the grid reopened on leaving.
     */
    int gr_indx = 1;

    private ImageAdapter ia;

    ImageView imgv;

    /**
     * Index of the tapped cell in the set's resource array, not a file path.
     */
    int imgPath;

    private List<WeakReference<View>> mRecycleList = new ArrayList<WeakReference<View>>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m_gallery_imagedetail);

        Intent i = getIntent();

        Bundle extras = i.getExtras();
        // Both extras must be present and hold numeric strings. A missing bundle or extra, or any
        // other text, throws here before anything is shown.
        imgPath = Integer.parseInt(extras.getString("pos"));
        gr_indx = Integer.parseInt(extras.getString("indx"));       

        iv = (ViewFlipper) findViewById(R.id.img_detail);

        // Building the adapter decodes every thumbnail of the set, although this screen only uses
        // its mThumbIds array.
        ia = new ImageAdapter(this,  gr_indx);

        imgv = new ImageView(this);

        // imgPath must be a valid index into the chosen set, since the grid passes its own cell
        // position.
        imgv.setImageResource(ia.mThumbIds[imgPath]);

        iv.addView(imgv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

        iv.setDisplayedChild(1);

        iv.setOnTouchListener(MyTouchListener);

    }
   

    /**
     * A swipe is judged only by comparing x at down and up. For example, down at 500 and up at 200
     * moves to the next picture, while equal x values change nothing.
     */
    View.OnTouchListener MyTouchListener = new View.OnTouchListener() {

        public boolean onTouch(View v, MotionEvent event) {

            if(v == iv) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                        m_nPreTouchPosX =  (int)event.getX();
                }
                if(event.getAction()==MotionEvent.ACTION_UP){

                    int nTouchPosX = (int)event.getX();

                    if(nTouchPosX < m_nPreTouchPosX) {
                        // Stops at the last picture. In set 2, with 10 pictures, imgPath 7 and
                        // counter 2 give 9 >= 9, so a toast is shown instead of moving.
                        if(imgPath + counter >= ia.mThumbIds.length-1) {
                            Toast.makeText(getApplicationContext(), getString(R.string.gallery_detail_end),
                                        Toast.LENGTH_SHORT).show();
                            } else {                              

                            counter++;                             
                            
                            // The one ImageView is detached, given the new resource and added
                            // again, so it becomes the flipper's last child before showNext
                            // animates to it.
                            iv.removeViewAt(1);
                            imgv.setImageDrawable(null);
                            imgv.setImageResource(ia.mThumbIds[imgPath + counter]);
                                                                   
                            iv.addView(imgv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));                                                  
                            
                            MoveNextView();
                        }
                    } else if (nTouchPosX > m_nPreTouchPosX) {

                        // Stops at index 0 of the set. A right swipe there only shows a toast.
                        if(imgPath + counter <= 0) {
                            Toast.makeText(getApplicationContext(), getString(R.string.gallery_detail_first),
                                                Toast.LENGTH_SHORT).show();
                            } else {

                            counter--;
                                                
                            // Same reload as the forward branch, but the drawable is cleared
                            // before the view is detached.
                            imgv.setImageDrawable(null);                          
                            iv.removeViewAt(1);
                            imgv.setImageResource(ia.mThumbIds[imgPath + counter]);                            
                            
                            iv.addView(imgv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));  
                            
                            MovewPreviousView();
                        }

                    }
                    m_nPreTouchPosX = nTouchPosX;
                }
                // Returning true for the flipper consumes ACTION_DOWN, which is what lets this
                // listener receive the matching ACTION_UP.
                return true;
            }
            return false;
        }
    };

    // 이미지 recycle 함수
    public void recycle() {

        for (WeakReference<View> ref : mRecycleList) {
            RecycleUtils.recursiveRecycle(ref.get());
        }

    }

    /**
     * The animations are set before showNext, so the new picture enters from the right and the old
     * one leaves to the left.
     */
    private void MoveNextView() {

        iv.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.appear_from_right));
        iv.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.disappear_to_left));
        iv.showNext();
    }

    /**
     * Mirror of MoveNextView: the new picture enters from the left.
     */
    private void MovewPreviousView() {

        iv.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.appear_from_left));
        iv.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.disappear_to_right));
        iv.showPrevious();

    }
    
    @Override
    protected void onDestroy() {
        if (ia != null) {
            // Clears the image drawables of the grid cells this adapter has handed out.
            ia.recycle();            
        }
        
        System.gc();
        super.onDestroy();
    }   
    
    @Override
    protected void onPause() {

        super.onPause();
        Intent intent_gallery;       
        
        // Leaving the viewer starts the grid that opened it, because the grids finish themselves
        // on pause. Home, a locked screen or a rotation only pauses it. Any gr_indx other than 2
        // or 3 maps to set 1.
        if (gr_indx == 2) {
            intent_gallery = new Intent(
                    getApplicationContext(),
                    GallerySub02Acitivity.class);
            
            } else if (gr_indx == 3) {
                intent_gallery = new Intent(
                        getApplicationContext(),
                        GallerySub03Acitivity.class);
            
            } else {
                intent_gallery = new Intent(
                        getApplicationContext(),
                        GalleryActivity.class);
            }
        
        if (isFinishing()) {
            startActivity(intent_gallery);
        }
        
    }
}
