/*
 * Shows the grid for picture set 1 and links to the other two grids and the main screen. onCreate
 * loads the layout, wires the three buttons and stores a third of the display width in the static
 * columnWidth, which ImageAdapter.getView reads to size every grid cell. onResume builds a fresh
 * ImageAdapter for set 1 and makes a tapped cell open GalleryImageDetail with its position and set
 * number. onPause finishes the activity, so any pause ends this grid, and GalleryImageDetail
 * starts it again when the viewer is left.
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

public class GalleryActivity extends Activity{
    
    
    Button btGR2;
    Button btGR3;
    ImageButton ibBB;
    GridView gvGallery;
    
    private ImageAdapter gvAdatper;
    
    int displayWidth;
    public static int columnWidth;  
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.m_gallery);
       
        
        btGR2 = (Button) findViewById(R.id.btGallery2);   
       btGR3 = (Button) findViewById(R.id.btGallery3);  
        ibBB = (ImageButton) findViewById(R.id.ibBack);
        
        gvGallery = (GridView) findViewById(R.id.gvGallery);  
        
        displayWidth = getWindowManager().getDefaultDisplay().getWidth();
        // Integer division of the pixel width, for example 1080 / 3 = 360. ImageAdapter uses this
        // static value for the cell height in all three grids, so it must be set before any
        // adapter draws.
        columnWidth = displayWidth/3 ;        

        
        btGR2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent iGS2 = new Intent(
                        getApplicationContext(),
                        GallerySub02Acitivity.class);                
                startActivity(iGS2);
		overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        
        btGR3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent iGS3 = new Intent(
                        getApplicationContext(),
                        GallerySub03Acitivity.class);                
                startActivity(iGS3);
		overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        
         ibBB.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent iBB = new Intent(
                        getApplicationContext(),
                        MainActivity.class);                
                startActivity(iBB);
		overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
       
     } 
    
    
    @Override
    protected void onResume() {       
        
        // The constructor decodes every picture of set 1 at once, so this line carries the grid's
        // loading cost.
        gvAdatper = new ImageAdapter(getApplicationContext(), 1 );
        gvGallery.setAdapter(gvAdatper);
        
        gvGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            
            public void onItemClick(AdapterView<?>arg0,View v,int position, long id) {
                Intent intent_gg = new Intent(getApplicationContext(), GalleryImageDetail.class);
                    // Both extras are strings because GalleryImageDetail reads them back with
                    // Integer.parseInt. A non-numeric value would fail there.
                    intent_gg.putExtra("pos", ""+position);
                    intent_gg.putExtra("indx", "1");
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
        
        // Finishing here means opening the viewer or another grid also ends this activity. Without
        // GalleryImageDetail restarting the grid, going back would skip past it.
        finish();
        System.gc();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (gvAdatper != null) {
            gvAdatper.recycle();
            
        }

        // Walks the whole window view tree and clears backgrounds and image drawables before the
        // activity goes away.
        RecycleUtils.recursiveRecycle(getWindow().getDecorView());
        System.gc();
        super.onDestroy();
    }
    
}
