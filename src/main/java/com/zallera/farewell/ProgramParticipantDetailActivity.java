/*
 * Shows one participant's profile by turning the 1-based "participant" extra into a 0-based row.
 * That row picks a profile image, a name string, a country string and one to three extra images
 * from four parallel static tables. The extra images fill up to three fixed ImageViews, and the
 * decoded bitmaps are kept in fields so onDestroy can recycle them using the same row.
 */
package com.zallera.farewell;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class ProgramParticipantDetailActivity extends Activity {

	Bitmap orgImage;
	Bitmap[] orgImage1;
	ImageView ivProfile, ivD01, ivD02, ivD03;
	TextView tvPName, tvPNameTitle, tvPCountry, tvPFeeling;
	int iPIndex;
	ImageButton ibBB;
	public static final int[] array_p = new int[] { R.drawable.pro01,
			R.drawable.pro02, R.drawable.pro03, R.drawable.pro04,
			R.drawable.pro05, R.drawable.pro06, R.drawable.pro07,
			R.drawable.pro08, R.drawable.pro09, R.drawable.pro10,
			R.drawable.pro11 };
	
	public static final int[] array_n = new int[] { R.string.partipant1,
		R.string.partipant2, R.string.partipant3, R.string.partipant4,
		R.string.partipant5, R.string.partipant6, R.string.partipant7,
		R.string.partipant8, R.string.partipant9, R.string.partipant10,
		R.string.partipant11 };
	
	public static final int[] array_c = new int[] { R.string.partipant1_country,
		R.string.partipant2_country, R.string.partipant3_country, R.string.partipant4_country,
		R.string.partipant5_country, R.string.partipant6_country, R.string.partipant7_country,
		R.string.partipant8_country, R.string.partipant9_country, R.string.partipant10_country,
		R.string.partipant11_country };
	
	/**
	 * Rows vary in length from one to three; no row may exceed three because only three image
	 * views exist to show them.
	 */
	public static final int[][] array_d = new int[][] { 
		new int[]{ R.drawable.european2_3,R.drawable.kgs4,R.drawable.tygem5}, 
		new int[]{ R.drawable.european2_3,R.drawable.tygem5_6},
		new int[]{ R.drawable.tygem5, R.drawable.european2_3},
		new int[]{ R.drawable.tygem6, R.drawable.malaysian3},
		new int[]{ R.drawable.wbaduk4, R.drawable.kgs2}, 
		new int[]{ R.drawable.wbaduk7, R.drawable.european5},
		new int[]{ R.drawable.tygem5 },
		new int[]{ R.drawable.tygem3},
		new int[]{ R.drawable.tygem15},
		new int[]{ R.drawable.tygem4},
		new int[]{ R.drawable.tygem4}
				
		};

	
	int IndexNum;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_program_participant_detail);

		// A missing extra yields 0, so IndexNum becomes -1 and the first table read below throws
		// ArrayIndexOutOfBoundsException.
		iPIndex = getIntent().getIntExtra("participant", 0);
		Log.e("test_ar", " iPIndex = " + iPIndex);

		// Converts to a table row: participant 1 reads row 0, participant 11 reads row 10.
		IndexNum = iPIndex -1;

		ibBB = (ImageButton) findViewById(R.id.ibBack);

		ibBB.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent iPS = new Intent(getApplicationContext(),
						ProgramParticipantActivity.class);
				startActivity(iPS);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		});

		ivProfile = (ImageView) findViewById(R.id.ivProfileImage);
		orgImage = BitmapFactory.decodeResource(getResources(),
				array_p[IndexNum]);
		ivProfile.setImageBitmap(orgImage);

		tvPNameTitle = (TextView) findViewById(R.id.tvParticipantName);
		tvPNameTitle.setText(array_n[IndexNum]);
		tvPName = (TextView) findViewById(R.id.tvProfileName);
		tvPName.setText(array_n[IndexNum]);
		tvPCountry = (TextView) findViewById(R.id.tvProfileCountry);
		tvPCountry.setText(array_c[IndexNum]);
		
		ivD01 = (ImageView) findViewById(R.id.ivDan01);
		ivD02 = (ImageView) findViewById(R.id.ivDan02);
		ivD03 = (ImageView) findViewById(R.id.ivDan03);
		
		
		// All three views are hidden first, then the loop shows only as many as the row has; for
		// participant 1 (row 0, three images) all three appear, for participant 7 (row 6, one
		// image) only ivDan01 does.
		ImageView [] ivD = {ivD01, ivD02, ivD03};
		ivD[0].setVisibility(View.GONE);
		ivD[1].setVisibility(View.GONE);
		ivD[2].setVisibility(View.GONE);
		orgImage1 = new Bitmap[ array_d[IndexNum].length];
		
		for (int i = 0; i <array_d[IndexNum].length; i++) {
			orgImage1[i] = BitmapFactory.decodeResource(getResources(), array_d[IndexNum][i]);
			ivD[i].setVisibility(View.VISIBLE);
			ivD[i].setImageBitmap(orgImage1[i]);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		orgImage.recycle();
		
		// Uses the same IndexNum and row length as onCreate, so it recycles exactly the bitmaps
		// that were decoded there.
		for (int i = 0; i < array_d[IndexNum].length; i++) {
			orgImage1[i].recycle();
			
		}
	
	}

}
