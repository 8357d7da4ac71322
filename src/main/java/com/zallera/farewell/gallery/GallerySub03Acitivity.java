/*
 * Shows the grid for picture set 3, with buttons to the set 1 grid, the set 2 grid and the main
 * screen. Each resume creates a set 3 ImageAdapter, which decodes that set's pictures. A tapped
 * cell opens GalleryImageDetail with its position and set number "3". Pausing finishes the
 * activity, and the viewer restarts it when it finishes.
 */
package com.zallera.farewell.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;

import com.zallera.farewell.MainActivity;
import com.zallera.farewell.R;

public class GallerySub03Acitivity extends Activity {

    Button btGR1;
    Button btGR2;
    ImageButton ibBB;
    GridView gvGallery;

    private ImageAdapter gvAdatper;

    int displayWidth;
    public static int columnWidth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.m_gallery_sub3);

        btGR1 = (Button) findViewById(R.id.btGallery1);
        btGR2 = (Button) findViewById(R.id.btGallery2);
        ibBB = (ImageButton) findViewById(R.id.ibBack);

        gvGallery = (GridView) findViewById(R.id.gvGallery);

        displayWidth = getWindowManager().getDefaultDisplay().getWidth();
        // Stored in this class's static field. ImageAdapter reads GalleryActivity.columnWidth for
        // cell height instead.
        columnWidth = displayWidth / 3;
        
        // Gallery - sub1 이동
        btGR1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent iGS1 = new Intent(getApplicationContext(),GalleryActivity.class);
                startActivity(iGS1);
                overridePendingTransition(R.anim.fade, R.anim.hold);

            }
        });

        //Gallery - sub2 이동
        btGR2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent iGS2 = new Intent(getApplicationContext(), GallerySub02Acitivity.class);
                startActivity(iGS2);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        ibBB.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent iBB = new Intent( getApplicationContext(),MainActivity.class);
                startActivity(iBB);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

    }

    @Override
    protected void onResume() {

        // The number 3 selects mThumbIds3, the largest set, so decoding in this constructor takes
        // longest on this screen.
        gvAdatper = new ImageAdapter(getApplicationContext(), 3);
        gvGallery.setAdapter(gvAdatper);

        gvGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?>arg0,View v,int position, long id) {
                Intent intent_gg = new Intent(getApplicationContext(), GalleryImageDetail.class);
                // Position is sent as text and parsed back in the viewer as the starting index.
                intent_gg.putExtra("pos", ""+position);
                // "3" lets GalleryImageDetail reopen this screen when it is left. The value must
                // stay a string because it is parsed back.
                intent_gg.putExtra("indx", "3");
                startActivity(intent_gg);
            }
        });
        super.onResume();
    }

    @Override
    protected void onPause() {

        if (gvAdatper != null) {
            gvAdatper.recycle();
        }

        // Finishing on every pause means this grid never stays in the back stack behind the
        // viewer.
        finish();
        System.gc();
        super.onPause();
    }

    @Override
    protected void onDestroy() {

        if (gvAdatper != null) {
            gvAdatper.recycle();

        }

        // Recursive clear of the window's views after the adapter's own cells are cleared.
        RecycleUtils.recursiveRecycle(getWindow().getDecorView());
        System.gc();
        super.onDestroy();
    }

}
