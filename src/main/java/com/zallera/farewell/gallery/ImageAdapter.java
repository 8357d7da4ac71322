/*
 * Supplies grid cells for one of three fixed picture sets. The constructor chooses the resource id
 * array from the set number and decodes each resource at reduced size into bitmapList, in the same
 * order. getView hands out ImageViews sized from GalleryActivity.columnWidth and records a weak
 * reference to each one. recycle() can then clear their drawables through RecycleUtils.
 * GalleryImageDetail reads the public mThumbIds array to map a position to a full-size resource.
 */
package com.zallera.farewell.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zallera.farewell.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseAdapter{

    private Context mContext;
    
    private int pos;

    /**
     * One entry is added per getView call, so the same view can appear many times. Weak references
     * let discarded views be collected, and recursiveRecycle skips the nulls left behind.
     */
    private List<WeakReference<View>> mRecycleList = new ArrayList<WeakReference<View>>();     
    /**
     * Index-aligned with mThumbIds: entry i is the scaled-down decode of resource i.
     */
    private List<Bitmap> bitmapList = new ArrayList<Bitmap>();
    
    /**
     * Scratch holder for the bitmap currently being decoded.
     */
    Bitmap bm;
   
    public ImageAdapter(Context context, int galleryPos) {  
        mContext = context;       
        // The array fields are initialised before this constructor body runs, so they are already
        // filled when one is chosen. Any number other than 2 or 3 falls back to set 1.
        if(galleryPos == 2){ 
            mThumbIds = mThumbIds2;   
            } else if (galleryPos == 3) {          
            mThumbIds = mThumbIds3; 
            
             } else {
             mThumbIds = mThumbIds1;         
        }        
       
        // 이미지 bitmap 변환 (여기선 리사이즈 포함)
        for(int i = 0; i < mThumbIds.length; i++) {
            InputStream is = mContext.getResources().openRawResource(mThumbIds[i]);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // First pass: with inJustDecodeBounds set, the decode reads only the image size into
            // opts and returns no bitmap.
            opts.inJustDecodeBounds = true;
            bm = BitmapFactory.decodeStream(is, null, opts);
            opts.inJustDecodeBounds = false;
            // Non-power-of-two sample sizes are rounded down to a power of two. For example, a
            // 2400x1600 image decodes at one quarter, 600x400.
            opts.inSampleSize = 6;          
                  
            // The first decode consumed the stream, so it is closed and the resource opened again
            // for the real decode.
            try { is.close(); } catch (IOException e) { }
            is = mContext.getResources().openRawResource(mThumbIds[i]);
            // A failed decode returns null and is still added, which keeps bitmapList aligned with
            // mThumbIds. Such a cell then shows no image.
            bm = BitmapFactory.decodeStream(is, null, opts);           
            try { is.close(); } catch (IOException e) { }
           
            bitmapList.add(bm);
        }   
    }
    
    //이미지 recycle 함수
    public void recycle() {

        for (WeakReference<View> ref : mRecycleList) {
            RecycleUtils.recursiveRecycle(ref.get());
        }

    }

    // 이미지 파일 경로
    public Integer[] mThumbIds1 = {             
            R.drawable.farewell2014_1,
            R.drawable.farewell2014_2,
            R.drawable.farewell2014_3,
            R.drawable.farewell2014_4,
            R.drawable.farewell2014_5,
            R.drawable.farewell2014_6,
            R.drawable.farewell2014_7,
            R.drawable.farewell2014_8,
            R.drawable.farewell2014_9,
            R.drawable.farewell2014_10,
            R.drawable.farewell2014_11,
            R.drawable.farewell2014_12,
            R.drawable.farewell2014_13,
            R.drawable.farewell2014_14,
            R.drawable.farewell2014_15,
            R.drawable.farewell2014_16,            
            
    };
    
    public Integer[] mThumbIds2 = {      
            R.drawable.baduk_img_1,
            R.drawable.baduk_img_2,
            R.drawable.baduk_img_3,
            R.drawable.baduk_img_4,
            R.drawable.baduk_img_5,
            R.drawable.baduk_img_6,
            R.drawable.baduk_img_7,
            R.drawable.baduk_img_8,
            R.drawable.baduk_img_9,
            R.drawable.baduk_img_10            
            
    };
    
    public Integer[] mThumbIds3 = {      
            R.drawable.boris1,
            R.drawable.boris2,
            R.drawable.boris3,
            R.drawable.boris4,    
            R.drawable.boris5, 
            R.drawable.ha1,
            R.drawable.ha2,
            R.drawable.ha3,           
            R.drawable.ha4,
            R.drawable.ha5,            
            R.drawable.ha6,
            R.drawable.bertanbilen1,
            R.drawable.bertanbilen2,
            R.drawable.bertanbilen3,
            R.drawable.bertanbilen4,
            R.drawable.bertanbilen5,
            R.drawable.bertanbilen6,
            R.drawable.bertanbilen7, 
            R.drawable.kewchienchong1,
            R.drawable.kewchienchong2,
            R.drawable.kewchienchong3,
            R.drawable.kewchienchong4,
            R.drawable.kewchienchong5,
            R.drawable.trieutuananh1,
            R.drawable.trieutuananh2,
            R.drawable.trieutuananh3,
            R.drawable.trieutuananh4,
            R.drawable.trieutuananh5,
            R.drawable.michieltel1,
            R.drawable.michieltel2,
            R.drawable.michieltel3,
            R.drawable.michieltel4,
            R.drawable.michieltel5,
            R.drawable.duyminhvo1,
            R.drawable.duyminhvo2,
            R.drawable.duyminhvo3,
            R.drawable.duyminhvo4,
            R.drawable.duyminhvo5,
            R.drawable.duyminhvo6,
            R.drawable.hathidan1,
            R.drawable.hathidan2,
            R.drawable.hathidan3,
            R.drawable.hathidan4,
            R.drawable.hathidan5,
            R.drawable.hathidan6,
            R.drawable.hathidan7,  
            R.drawable.christopherghorbani1,
            R.drawable.christopherghorbani2,
            R.drawable.christopherghorbani3,
            R.drawable.christopherghorbani4,
            R.drawable.christopherghorbani5,
            R.drawable.fredericberthomier1,
            R.drawable.fredericberthomier2,
            R.drawable.fredericberthomier3,
            R.drawable.fredericberthomier4,
            R.drawable.fredericberthomier5,
            R.drawable.jaymefosa1,
            R.drawable.jaymefosa2,
            R.drawable.jaymefosa3,
            R.drawable.jaymefosa4,
            R.drawable.jaymefosa5
            
    };
    
    /**
     * The set chosen in the constructor. It decides getCount and is indexed directly by
     * GalleryImageDetail.
     */
    public Integer[] mThumbIds; // pic indx
 
    @Override
    public int getCount() {
        // One cell per resource in the chosen set.
        return mThumbIds.length;
    }
   
    @Override
    public Object getItem(int position) {
        // Returns the drawable resource id, boxed as Integer.
        return mThumbIds[position];
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    public void setterPo(int po) {
        pos = po;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {           
       
        int img_garo = GalleryActivity.columnWidth + 40;       
        // Cell height is two thirds of columnWidth plus 40, using integer division. For example,
        // 360 gives 400, then 133 * 2 = 266. Only the height is applied, and the width fills the
        // column.
        int img_sero = (img_garo / 3) * 2 ;
        ImageView imageView;
        
        if (convertView == null) {  // if it's not recycled, initialize some attributes
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, img_sero));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            
        } else {
            // A recycled view keeps the size and scale type set when it was created, so only its
            // bitmap is replaced.
            imageView = (ImageView) convertView;
        }           
       
       // The same decoded bitmap objects are reused every time a cell scrolls back into view.
       imageView.setImageBitmap(bitmapList.get(position));
       
       mRecycleList.add(new WeakReference<View>(imageView));
       
       return imageView;
        }
    }
