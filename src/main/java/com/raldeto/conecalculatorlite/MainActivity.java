/*
 * Computes flat sheet patterns for a truncated cone (from base diameter, top diameter and height)
 * and for a full cone (from base diameter and height), and draws each as a labelled sector on its
 * own off-screen bitmap shown in an image view. Each button handler hides the in-app keyboard and
 * runs the matching cal_ method. That method parses and checks the text fields and writes slant,
 * apex angle, sector angle, radii, chords, offsets, area and sheet size into instance fields
 * rounded to two decimals. The matching draw_ method then reads those fields, scales the outer
 * radius to a fixed pixel size, adds dimension arrows through the ddh_ and ddv_ helpers and draws
 * a text footer. onCreate fills in default inputs and runs both calculations once, and every run
 * also steps a counter that decides when an interstitial ad is shown.
 */
package com.raldeto.conecalculatorlite;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Registered in onCreate as the navigation view's item listener, so drawer taps arrive in
 * onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

	/**
	 * Values parsed from the text fields. A field that is empty or fails to parse keeps the value
	 * from the previous run, and starts at 0.0 before any parse.
	 */
	double cutBaseDiameter, coneBaseDiameter, cutTopDiameter;
	double cutHeight, coneHeight, cutFullHeight;
    double cutSlant, coneSlant, cutSlantFull;
    double allowance;
    /**
     * sheet_size_x and sheet_size_y are written by whichever calculation ran last. scale is pixels
     * per drawing unit and is set by whichever draw_ method ran last, and both footers read it.
     */
    double sheet_size_x, sheet_size_y, scale;
    /**
     * Angles are computed in radians, then converted to degrees rounded to two decimals, and the
     * degree values are what the drawings receive.
     */
    double cutAngle, coneAngle, cutArcAngle, coneArcAngle;
    double areaa, area1, area2, areab, arc1, arc2,arc;
    double cutChord1, cutChord2, coneChord;
    /**
     * routa and rina are the outer and inner sector radii of the truncated-cone pattern, and routb
     * is the full cone's radius. All three are rounded before drawing.
     */
    double routa, rina, routb;
    double cutOffset1, cutOffset2, coneOffset;
    double translateX,  translateY;
    /**
     * Increased by 0.5 on each show_Ad call. The ad is shown only when the value is an odd whole
     * number.
     */
    double ad_counter;
    
    boolean cone;
	
	EditText etdb1,  etdb2, etdt1;
    EditText eth, eth2;
    TextView tva, tvb, tvs, tvs2;
	Button btn1, btn2;
	ImageView imageView1, imageView2;
    MyKeyboard kb1;
	
	/**
	 * With a 150 px margin each bitmap is 600 x 800 px, which leaves 300 px of width for the
	 * sector's outer diameter.
	 */
	int bitmap_offset=150;
	int bitmap_size_x=(bitmap_offset*2)+300;
	int bitmap_size_y=(bitmap_offset*2)+500;

	/**
	 * Both bitmaps are created at field initialisation, before onCreate, and reused for every
	 * redraw. Each has its own canvas and paint, so the two patterns never share colour, stroke or
	 * alignment state.
	 */
	Bitmap bitMap_cone=Bitmap.createBitmap(bitmap_size_x, bitmap_size_y, Bitmap.Config.ARGB_8888);
	Bitmap bitMap_cut_cone=Bitmap.createBitmap(bitmap_size_x, bitmap_size_y, Bitmap.Config.ARGB_8888);
	Canvas canvas_cone=new Canvas(bitMap_cone);
	Canvas canvas_cut_cone=new Canvas(bitMap_cut_cone);
	Paint paint_cone=new Paint();
	Paint paint_cut_cone=new Paint();

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		// Initialize the Google Mobile Ads SDK.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {}
		});

        // The first interstitial is requested here. Loading is asynchronous, so mInterstitialAd
        // stays null until the callback in load_Ad fires.
        ad_counter=0;
        load_Ad();

		Toolbar toolbar = findViewById(R.id.toolbar);    
		DrawerLayout drawer = findViewById(R.id.drawer_layout);    
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
				this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		// The toggle is attached as the drawer listener and synced, so the toolbar's drawer icon
		// follows the drawer's open or closed state.
		drawer.setDrawerListener(toggle);
		toggle.syncState();

		NavigationView navigationView = findViewById(R.id.nav_view);
		navigationView.setNavigationItemSelectedListener(this);
		navigationView.setItemIconTintList(null);
		toolbar.setTitle("Cone Calculator Lite");
		
        kb1=findViewById(R.id.kb1);
        // The system soft keyboard is kept hidden so that only the kb1 keyboard is used for input.
        // kb1 itself starts out gone.
        getWindow().setSoftInputMode (WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        kb1.setVisibility(View.GONE);
        
		mAdView = findViewById(R.id.adView);
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);
		        
		// The origin moves to (300, 266), which is centred horizontally and a third of the way
		// down (800/3 in integer division). The sector opens downward from this point, and the
		// footer text sits below it.
		translateX=bitmap_size_x/2;
		translateY=bitmap_size_y/3;
		
		canvas_cone.translate((float)translateX, (float)translateY);
 		canvas_cone.scale(1, 1);
		canvas_cut_cone.translate((float)translateX, (float)translateY);
 		canvas_cut_cone.scale(1, 1);
		
		imageView1=findViewById(R.id.imageView1);
		imageView2=findViewById(R.id.imageView2);
				
		tvs=findViewById(R.id.s);		
		tva=findViewById(R.id.a);
		tvs2=findViewById(R.id.s2);		
		tvb=findViewById(R.id.b);
		
		etdt1=findViewById(R.id.et_dt1);
		eth2=findViewById(R.id.et_h2);
		etdb1=findViewById(R.id.et_db1);			
		etdb2=findViewById(R.id.et_db2);
		eth=findViewById(R.id.et_h);
		
		btn1=findViewById(R.id.btn1);
		btn2=findViewById(R.id.btn2);
		
		// Raised above sibling views so the image views cannot cover the buttons.
		btn1.bringToFront();
		btn2.bringToFront();
		
		// Each of the five input fields is tied to the same kb1 instance.
		global.setKeyboard(etdt1, kb1);
        global.setKeyboard(eth2, kb1);
        global.setKeyboard(etdb1, kb1);
		global.setKeyboard(etdb2, kb1);
		global.setKeyboard(eth, kb1);
		
		// Default values must be in the fields before the two calls below, because the
		// calculations read the fields. The calls pass null because the handlers do not use their
		// View argument.
		initialize_drawing();
		callbtn_cone_cut(null);
		callbtn_cone(null);
	}
	
	@Override
	public void onResume() {
		
		super.onResume();
		
		mAdView.resume();

	}
	
	@Override
	public void onPause() {
		
		mAdView.pause();
		
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		mAdView.destroy();
		super.onDestroy();
	}
	
	
	@Override
	public void onBackPressed() {
	 	  // While kb1 is showing, a back press only hides it. Once kb1 is gone, back finishes the
	 	  // activity.
	 	  if(kb1.getVisibility()==View.GONE){
	 		  finish();
	 	  }
	 	  
	 	  kb1.setVisibility(View.GONE);
	 	}
	
	/**
	 * The drawing runs even when cal_cone_cut stops with a dialog. In that case it repeats the
	 * values from the last successful calculation.
	 */
	public void callbtn_cone_cut(View v) {
    	kb1.setVisibility(View.GONE);
    	clearfocus();
    	cal_cone_cut();
    	draw_cut_cone((float)cutArcAngle, (float)routa, (float)rina);
        // Every calculate tap, including the two made from onCreate, counts toward the
        // interstitial schedule.
        show_Ad();
	}
	
	public void callbtn_cone(View v) {
    	kb1.setVisibility(View.GONE);
    	clearfocus();
    	cal_cone();
    	draw_cone((float)coneArcAngle, (float)routb, 0);
        show_Ad();
	}
	
	public void cal_cone_cut() {
	
    	// Set when any input is empty or not a number. Such a field leaves its double field holding
    	// the value from the previous run.
    	boolean alert=false;
    	
    	if (etdb1.getText().toString().isEmpty()) { 
			alert=true;
        }		
		else{
			try{ cutBaseDiameter=Double.parseDouble(etdb1.getText().toString()); }catch(NumberFormatException e){ alert=true; }
        }
		if(etdt1.getText().toString().isEmpty()){
        	alert=true;
        }
    	else{
    		try{ cutTopDiameter=Double.parseDouble(etdt1.getText().toString()); }catch(NumberFormatException e){ alert=true; }
        }	    	
    	if(eth2.getText().toString().isEmpty()) {		
	    	alert=true;
        }
        else{
	    	try{ cutHeight=Double.parseDouble(eth2.getText().toString()); }catch(NumberFormatException e){ alert=true; }
	    }

    	// allowance is always zero here. As a result, the allowance < 0 check and the sin/cos
    	// corrections below leave all values unchanged. cal_cone reads the same field.
    	allowance=0;

        // A zero test catches both an entered zero and the initial 0.0 of a field that has never
        // parsed. Either way the same "Missed Data" dialog appears as for empty or unparsable
        // input.
        boolean missed=(cutBaseDiameter==0||cutHeight==0||cutTopDiameter==0);
    	boolean negative=(cutBaseDiameter<0||cutHeight<0||cutTopDiameter<0);
    	
    	if(missed|allowance<0|negative){
    		alert1();
    		return;
    	}

    	if( alert ){
    		alert1();
    		return;
    	}

    	// Base diameter must be bigger than top diameter
    	if(cutBaseDiameter<cutTopDiameter){
    		alert2();
    		return;
    	}
    	
    	// Equal diameters would make D minus d zero, which is the divisor in cutFullHeight. This
    	// case is rejected with the same dialog as a top larger than the base.
    	if(cutBaseDiameter==cutTopDiameter){
    		alert2();
    		return;
		}

		// Slant is the hypotenuse of half the diameter difference and the height. With the
		// defaults D=800, d=450 and h=200, that is sqrt(175² + 200²) = 265.75.
		cutSlant=Math.sqrt(((cutBaseDiameter-cutTopDiameter)*0.25*(cutBaseDiameter-cutTopDiameter))+(cutHeight*cutHeight));
		// Twice the half-angle at the apex, so this is the full apex angle. With the defaults,
		// 2·atan(175/200) gives about 82.37° once converted.
		cutAngle=Math.atan((cutBaseDiameter-cutTopDiameter)*0.5/cutHeight)*2;
		cutHeight=cutHeight-(allowance*Math.sin(cutAngle));
		cutBaseDiameter=cutBaseDiameter-(allowance*1.4*Math.cos(cutAngle));
		cutTopDiameter=cutTopDiameter-(allowance*1.4*Math.cos(cutAngle));

		arc1=Math.PI*cutBaseDiameter;
		arc2=Math.PI*cutTopDiameter;
		
		// Height of the whole cone, found by similar triangles: h·D/(D−d). With the defaults,
		// 200·800/350 = 457.14, and the full slant becomes 265.75·457.14/200 = 607.43.
		cutFullHeight=cutHeight*cutBaseDiameter/(cutBaseDiameter-cutTopDiameter);
		cutSlantFull=cutFullHeight*cutSlant/cutHeight;

		// The sector angle in radians is the base circumference divided by the full slant, which
		// is the radius of the outer arc. With the defaults, π·800/607.43 = 4.1375 rad, or
		// 237.06°.
		cutArcAngle=Math.PI*cutBaseDiameter/cutSlantFull;
		// Sector area is R²θ/2. The ring area is the outer sector minus the inner sector, whose
		// radius is the full slant minus the frustum slant.
		area1=(cutSlantFull*cutSlantFull*cutArcAngle)/2;
		area2=((cutSlantFull-cutSlant)*(cutSlantFull-cutSlant)*cutArcAngle)/2;
		areaa=area1-area2;
		
		// Straight-line chord across each arc, 2R·sin(θ/2). With the defaults, the outer chord is
		// 2·607.43·sin(118.53°), about 1067.4.
		cutChord1=2*cutSlantFull*Math.sin((cutArcAngle*0.5));   	/*lower*/   
		cutChord2=2*(cutSlantFull-cutSlant)*Math.sin((cutArcAngle*0.5));    /*upper*/
		// Distances along the axis measured from the outer arc's mid-point, R − r·cos(θ/2). For
		// sectors wider than 180° the cosine is negative, so each offset exceeds the radius.
		cutOffset2=cutSlantFull-((cutSlantFull-cutSlant))*Math.cos((cutArcAngle*0.5)); /*lower*/
		cutOffset1=cutSlantFull-cutSlantFull*Math.cos((cutArcAngle*0.5)); /*upper*/

		// The radii are copied before rounding. draw_cut_cone and the labels later use the rounded
		// copies.
		routa=cutSlantFull;
		rina=cutSlantFull-cutSlant;
		cutAngle=(cutAngle*180)/Math.PI;
		cutArcAngle=(cutArcAngle*180)/Math.PI;
		
		// Each value is rounded to the nearest hundredth: for example, 1067.4318 becomes 106743,
		// then 1067.43.
		cutChord1=Math.round(cutChord1*100);
		cutChord1=cutChord1/100;

		cutChord2=Math.round(cutChord2*100);
		cutChord2=cutChord2/100;

		cutAngle=Math.round(cutAngle*100);
		cutAngle=cutAngle/100;

		cutArcAngle=Math.round(cutArcAngle*100);
		cutArcAngle=cutArcAngle/100;

		routa=Math.round(routa*100);
		routa=routa/100;

		rina=Math.round(rina*100);
		rina=rina/100;

		cutOffset1=Math.round(cutOffset1*100);
		cutOffset1=cutOffset1/100;

		cutOffset2=Math.round(cutOffset2*100);
		cutOffset2=cutOffset2/100;

		cutSlant=Math.round(cutSlant*100);
		cutSlant=cutSlant/100;

		areaa=Math.round(areaa*100);
		areaa=areaa/100;
		
		area1=Math.round(area1*100);
		area1=area1/100;		

		area2=Math.round(area2*100);
		area2=area2/100;
		
		arc1=Math.round(arc1*100);
		arc1=arc1/100;

		arc2=Math.round(arc2*100);
		arc2=arc2/100;
    	
    ///////////////// for size of sheet /////////////////////		
		sheet_size_x=get_max(routa*2, cutChord1, cutChord2, 0);
		if(cutArcAngle<180){
			sheet_size_x=get_max(0, cutChord1, cutChord2, 0);
		}
		// The zeros passed to get_max mean the result is never below zero.
		sheet_size_y=get_max(cutOffset1, cutOffset2, 0, 0);
		
		// This footer is drawn onto the bitmap before draw_cut_cone erases it. draw_cut_cone then
		// draws the footer again at its end, using its own scale.
		get_text_cut_cone();
		imageView1.setImageBitmap(bitMap_cut_cone);
	
		// Shows the apex angle in degrees and the rounded slant length.
		tva.setText(cutAngle+"\u00B0");
		tvs2.setText(String.valueOf(cutSlant));
				
	}
	
	/**
	 * Follows the same parse, check, compute and round sequence as cal_cone_cut, but for a full
	 * cone. It has no top diameter, so it has no inner radius and no equal-diameter check.
	 */
	public void cal_cone() {

    	boolean alert=false;
    	
    	if (etdb2.getText().toString().isEmpty()) { 
			alert=true;
        }		
		else{
			try{ coneBaseDiameter=Double.parseDouble(etdb2.getText().toString()); }catch(NumberFormatException e){ alert=true; }
        }	
	    if(eth.getText().toString().isEmpty()) {
	    	alert=true;
        }
        else{
	    	try{ coneHeight=Double.parseDouble(eth.getText().toString()); }catch(NumberFormatException e){ alert=true; }
	    }

		// As in the truncated case, a zero or negative value, or a field that has never parsed,
		// shows the "Missed Data" dialog.
		boolean missed=(coneBaseDiameter==0||coneHeight==0);
		boolean negative=(coneBaseDiameter<0||coneHeight<0);

		if(missed|negative){
    		alert1();
    		return;
    	}
    	
    	if( alert ){
    		alert1();
    		return;
    	}
	    	
		// With the defaults D=450 and h=200, the slant is sqrt(225² + 200²) = 301.04.
		coneSlant=Math.sqrt(0.25*coneBaseDiameter*coneBaseDiameter+coneHeight*coneHeight);	
		coneAngle=Math.atan(coneBaseDiameter*0.5/coneHeight)*2;
		// Uses the allowance left by cal_cone_cut, which sets it to zero.
		coneBaseDiameter=coneBaseDiameter-(allowance*1.4*Math.cos(coneAngle));
		arc=Math.PI*coneBaseDiameter;
		// With the defaults, π·450/301.04 = 4.696 rad, about 269.06° once converted below.
		coneArcAngle=Math.PI*coneBaseDiameter/coneSlant;
		areab=(coneSlant*coneSlant*coneArcAngle)/2;
		coneChord=2*coneSlant*Math.sin((coneArcAngle*0.5));
		coneOffset=coneSlant-coneSlant*Math.cos((coneArcAngle*0.5));
		// The slant is the single radius of the full-cone sector.
		routb=coneSlant;
		coneAngle=(coneAngle*180)/Math.PI;
		coneArcAngle=(coneArcAngle*180)/Math.PI;
		  
		coneChord=Math.round(coneChord*100);
		coneChord=coneChord/100;
		
		coneArcAngle=Math.round(coneArcAngle*100);
		coneArcAngle=coneArcAngle/100;
		  
		coneAngle=Math.round(coneAngle*100);
		coneAngle=coneAngle/100;
		 
		routb=Math.round(routb*100);
		routb=routb/100;

		coneOffset=Math.round(coneOffset*100);
		coneOffset=coneOffset/100;

		coneSlant=Math.round(coneSlant*100);
		coneSlant=coneSlant/100;
	  
		areab=Math.round(areab*100);
		areab=areab/100;

		arc=Math.round(arc*100);
		arc=arc/100;
	  
	///////////////// for size of sheet /////////////////////	 
			sheet_size_x=get_max(routb*2, coneChord, 0, 0);
			if(coneArcAngle<180){
				sheet_size_x=get_max(0, coneChord, 0, 0);
			}
			// The height here takes the larger of the offset and the slant.
			sheet_size_y=get_max(coneOffset, coneSlant, 0, 0);
			get_text_cone();
			imageView2.setImageBitmap(bitMap_cone);

			tvb.setText(coneAngle+"\u00B0");
			tvs.setText(String.valueOf(coneSlant));
	    }
	
	/**
	 * Modal error dialog for missing, zero, negative or unparsable input. The OK listener is
	 * empty, so tapping it only dismisses the dialog.
	 */
	public void alert1(){
   		AlertDialog alert = new AlertDialog.Builder(this)
   		.create();
   		 alert.setTitle("CONE CALCULATOR");
   		 alert.setMessage("ERROR : Missed Data.");
   		 alert.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
   		 public void onClick(DialogInterface dialog, int whichButton) {
   		 }
   		});
   		 alert.show();
	}
	
	public void alert2(){
   		AlertDialog alert = new AlertDialog.Builder(this)
   		.create();
   		 alert.setTitle("CONE CALCULATOR");
   		 alert.setMessage("ERROR :Base diameter(D)must be bigger than Top diameter(d).");
   		 alert.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
   		 public void onClick(DialogInterface dialog, int whichButton) {
   		 }
   		});
   		 alert.show();
	}
	
	public String inputalert() {
		EditText editText = new EditText(this);
   	    AlertDialog alert = new AlertDialog.Builder(this).create();  
   	    alert.setTitle("CONE CALCULATOR");
   	    alert.setMessage("Pls Enter File Name.");  
   	    alert.setView(editText);
   	    alert.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
   	        public void onClick(DialogInterface dialog, int whichButton) {
   	        	 
   	        }  
   	    }); 
   	    
   	 	alert.show(); 
   	    return String.valueOf(editText);
   	}
    
	/**
	 * Redraws the truncated-cone pattern onto bitMap_cut_cone in origin-centred coordinates. It
	 * fills the outer sector, covers the inner sector in white to leave a ring, strokes both arcs
	 * and the two radial edges, then adds the radius labels, chord, offset and slant dimensions,
	 * an angle marker and the footer.
	 */
	private void draw_cut_cone(float angle, float routa, float rina){
		
		bitMap_cut_cone.eraseColor(Color.TRANSPARENT);

		// The font is loaded from the app assets on every call, and again in each arrow helper.
		Typeface myFont = Typeface.createFromAsset(getAssets(),"fonts/RobotoCondensed-Light.ttf");
		paint_cut_cone.setTypeface(myFont);
		paint_cut_cone.setTextSize(20);
		paint_cut_cone.setAntiAlias(true);
		paint_cut_cone.setStyle(Paint.Style.FILL);
		paint_cut_cone.setColor(Color.WHITE);

		// The white rectangle extends well beyond the bitmap in both directions from the
		// translated origin, so the whole bitmap is painted white.
		canvas_cut_cone.drawRect(-bitmap_size_x, -bitmap_size_y, bitmap_size_x, bitmap_size_y, paint_cut_cone);

		paint_cut_cone.setStyle(Paint.Style.STROKE);
		paint_cut_cone.setStrokeJoin(Paint.Join.MITER);
		paint_cut_cone.setStrokeCap(Paint.Cap.ROUND);
		paint_cut_cone.setColor(Color.BLACK);
		paint_cut_cone.setStrokeWidth(4);
		// The sector angle is truncated to whole degrees for the arc geometry, while the label
		// further down shows the two-decimal value.
		int angle1=(int)angle;
		
       // (300 − 150)/routa pixels per unit, so the outer radius always comes out at about 150 px.
       // With routa = 607.43, the scale is 0.2469 and rina = 341.68 maps to 84 px.
       double d_routa=(bitmap_size_x*0.5-bitmap_offset)/routa;
       scale=d_routa;
       int d_rina=(int)(rina*d_routa);

       int dd1=(int)(d_routa*routa);

       // keep the inner radius drawable
       if(d_rina<30){d_rina=30;}	
       // Because of the clamp, the inner arc is out of proportion whenever the true value falls
       // outside 30 to 100 px. The label still prints the real rina.
       if(d_rina>100){d_rina=100;}
            
	/*create fan arcs.*/
	    RectF r1=new RectF();
	    RectF r2=new RectF();
    	RectF r3=new RectF();
		
		r1.set(-dd1,-dd1,dd1,dd1);
		r2.set(-d_rina,-d_rina,d_rina,d_rina);

    	// The start angle is chosen so the sweep is centred on 90°, which on Android's clockwise,
    	// y-down canvas points straight down. For 237° the start is (123/2) − 90 = −29, and the
    	// end is 208.
    	int startAngle=((360-angle1)/2)-90;
    	int sweepAngle=angle1;
	       
    	// These give the points on each arc at the start angle.
    	double angle_small_sine=d_rina*Math.sin(startAngle*Math.PI/180);
        double angle_small_cosine=d_rina*Math.cos(startAngle*Math.PI/180);
	    double angle_Big_sine=dd1*Math.sin(startAngle*Math.PI/180);
	    double angle_Big_cosine=dd1*Math.cos(startAngle*Math.PI/180);

        // A and B mirror the start points across the vertical axis. That places them at the
        // sweep's end angle, 180° minus the start.
        double A_x=-dd1*Math.cos(startAngle*Math.PI/180);
        double A_y=dd1*Math.sin(startAngle*Math.PI/180);
        double B_x=-d_rina*Math.cos(startAngle*Math.PI/180);
        double B_y=d_rina*Math.sin(startAngle*Math.PI/180);
 	
		paint_cut_cone.setStrokeWidth(2.5f);
		paint_cut_cone.setColor(Color.parseColor("#99d9ea"));
		paint_cut_cone.setStyle(Paint.Style.FILL);
	    // A filled pie in light blue, then a white pie of the inner radius drawn over it, leaves
	    // only the ring coloured.
	    canvas_cut_cone.drawArc(r1, startAngle, sweepAngle,true, paint_cut_cone);
		
	    paint_cut_cone.setColor(Color.WHITE);
	    canvas_cut_cone.drawArc(r2, startAngle, sweepAngle,true, paint_cut_cone);

	    paint_cut_cone.setStyle(Paint.Style.STROKE);
		paint_cut_cone.setColor(Color.BLACK);
		
		canvas_cut_cone.drawArc(r2,startAngle, sweepAngle, false, paint_cut_cone);
	    canvas_cut_cone.drawArc(r1, startAngle, sweepAngle,false, paint_cut_cone);
		
	    // These two lines join the outer and inner arc ends, forming the straight seams of the
	    // pattern.
	    canvas_cut_cone.drawLine((float)angle_Big_cosine,(float) angle_Big_sine, (float)angle_small_cosine, (float)angle_small_sine, paint_cut_cone);
	    canvas_cut_cone.drawLine((float)A_x,(float) A_y, (float)B_x, (float)B_y, paint_cut_cone);

		paint_cut_cone.setStrokeWidth(1);
		paint_cut_cone.setColor(Color.BLACK); 
		paint_cut_cone.setTextSize(20);
    	 
	/*draw lines from the centre to the ends of the inner arc*/
    	 canvas_cut_cone.drawLine(0, 0, (float)angle_small_cosine, (float)angle_small_sine, paint_cut_cone);	    	 
    	 canvas_cut_cone.drawLine(0, 0, (float)B_x, (float)B_y, paint_cut_cone);

        paint_cut_cone.setTextAlign(Paint.Align.CENTER);
    	 // The outer radius label goes on the vertical axis just inside the outer arc's lowest
    	 // point.
    	 canvas_cut_cone.drawText("R "+routa,0, dd1-10, paint_cut_cone);
    	 
    	 // dd is the ring width in pixels. When the ring is narrow, the inner radius label goes
    	 // above the inner arc rather than below it, so it stays clear of the ring.
    	 int dd=dd1-d_rina;
    	 if(dd<40){
    	 canvas_cut_cone.drawText("R "+rina,0, d_rina-20, paint_cut_cone);
    	 }
    	 if(dd>40){
    	 canvas_cut_cone.drawText("R "+rina,0, d_rina+20, paint_cut_cone);
    	 }

        // Horizontal dimensions across the two chords. The outer one is drawn 30 px higher than
        // the inner one so the two do not overlap.
        ddh_cut_cone(angle_Big_cosine, angle_Big_sine, A_x, A_y,String.valueOf(cutChord1),-dd1-30, -5, "non");
        ddh_cut_cone(angle_small_cosine, angle_small_sine, B_x, B_y,String.valueOf(cutChord2),-dd1, -5, "non");
		
        // Only sectors wider than 180° reach the full outer diameter horizontally, so only they
        // get a diameter dimension below the figure.
        if(angle1>180){ddh_cut_cone(dd1, 0, -dd1,0, String.valueOf(2*routa),dd1+40, -5, "non");}
         
    /*create small fan & side length*/
        paint_cut_cone.setStyle(Paint.Style.FILL);
        // A 15 px filled pie at the centre marks the sector angle. Its value is written 60 px
        // above the centre.
        r3.set(-15,-15,15,15);

		canvas_cut_cone.drawArc(r3, startAngle, sweepAngle,true, paint_cut_cone);
		paint_cut_cone.setStyle(Paint.Style.STROKE);
		paint_cut_cone.setTextSize(20);
		canvas_cut_cone.drawText("< "+ angle +"\u00B0",0,-60, paint_cut_cone);
        
        // Vertical dimensions for the two offsets, one on each side of the figure. The third
        // dimension spans the ring along the axis and is labelled with the frustum slant, routa −
        // rina.
        ddv_cut_cone(angle_Big_cosine, angle_Big_sine,0,dd1, String.valueOf(cutOffset1),dd1+90,0, "right");
        ddv_cut_cone(B_x,B_y,0,dd1, String.valueOf(cutOffset2),-dd1-70,0, "left");
        ddv_cut_cone(0,d_rina,0,dd1, String.valueOf(rd(routa-rina)),dd1+30,0, "right");

        get_text_cut_cone();
    }
    
    /*Make horizontal double arrow*/
    private void ddh_cut_cone(double x1, double y1, double x2, double y2, String s, double base_y, double des_y , String align_des) {
        paint_cut_cone.setAntiAlias(true);
	     int offset=3;
	     paint_cut_cone.setColor(Color.BLACK);
		 paint_cut_cone.setStyle(Paint.Style.STROKE);
		 paint_cut_cone.setStrokeWidth(1);
	     paint_cut_cone.setTextAlign(Paint.Align.CENTER);
    	 Typeface myFont = Typeface.createFromAsset(getAssets(),"fonts/RobotoCondensed-Light.ttf"); 
    	 paint_cut_cone.setTypeface(myFont);

    	float x1c = (float) x1;
	    float x2c = (float) x2;

	    float base_yc = (float) base_y;
	    float des_yc = (float) des_y;

	    float y1c = (float) y1;
	    float y2c = (float) y2;
	    
	    // A single path holds the two extension lines and the dimension line between them.
	    Path path = new Path();
	    path.moveTo(x1c, y1c);
	    path.lineTo(x1c, base_yc);
	    path.lineTo(x1c, base_yc+des_yc);
	    
	    path.moveTo(x1c, base_yc);
	    path.lineTo(x2c, base_yc);
	    path.lineTo(x2c, base_yc+des_yc);
	    
	    path.moveTo(x2c, base_yc);
	    path.lineTo(x2c, y2c);
	    
	    canvas_cut_cone.drawPath(path, paint_cut_cone);
	    canvas_cut_cone.drawText(s,(float) ((x1c+x2c)*0.5),base_yc+des_yc, paint_cut_cone);
	        
	   //Arrow head at end1.
	    path.moveTo(x1c, base_yc );
	    path.lineTo(x1c-20, base_yc+offset );
	    path.lineTo(x1c-20, base_yc-offset );
	    path.close();
	 
	  //Arrow head at end2.
	    path.moveTo(x2c, base_yc );
	    path.lineTo(x2c+20, base_yc+offset );
	    path.lineTo(x2c+20, base_yc-offset );
	    path.close();
	    canvas_cut_cone.drawPath(path, paint_cut_cone);
	}
    
    /*Make vertical double arrow*/
    private void ddv_cut_cone(double x1, double y1, double x2, double y2, String s, double base_x, double des_x, String align_des) {
        paint_cut_cone.setAntiAlias(true);
	    int offset=3;
	    paint_cut_cone.setColor(Color.BLACK);
		paint_cut_cone.setStyle(Paint.Style.STROKE);
		paint_cut_cone.setStrokeWidth(1);

		paint_cut_cone.setTextAlign(Paint.Align.CENTER);
	
		// Only "left" and "right" change the alignment. Those are also the only values for which
		// the text is drawn, offset 5 px inward at the midpoint height.
		if (align_des.equals("left")){
			paint_cut_cone.setTextAlign(Paint.Align.LEFT);
		}
		if (align_des.equals("right")){
			paint_cut_cone.setTextAlign(Paint.Align.RIGHT);
		}
		Typeface myFont = Typeface.createFromAsset(getAssets(),"fonts/RobotoCondensed-Light.ttf"); 
		paint_cut_cone.setTypeface(myFont);

		float y1c = (float) y1;
	    float y2c = (float) y2;

	    float x1c = (float) x1;
	    float x2c = (float) x2;
	    float base_xc = (float) base_x;
	    float des_xc = (float) des_x;
 
	   Path path = new Path();
	   path.moveTo(x1c, y1c);
	   path.lineTo(base_xc, y1c);
	   path.lineTo(base_xc+des_xc, y1c);
	    
	   path.moveTo(base_xc, y1c);
	   path.lineTo(base_xc, y2c);
	   path.lineTo(base_xc+des_xc, y2c);
	    
	   path.moveTo(base_xc, y2c);
	   path.lineTo(x2c, y2c);

	   canvas_cut_cone.drawPath(path, paint_cut_cone);
	   if (align_des.equals("right")){
	    	      canvas_cut_cone.drawText(s,base_xc-5, (float) ((y1c+y2c)*0.5), paint_cut_cone);

	   }
	   if (align_des.equals("left")){
	    	      canvas_cut_cone.drawText(s,base_xc+5, (float) ((y1c+y2c)*0.5), paint_cut_cone);
	   }

	  //Up of side line end1.
	   path.moveTo(base_xc, y1c );
	   path.lineTo(base_xc+offset, y1c+20 );
	   path.lineTo(base_xc-offset, y1c+20);
	   path.close();

	  // Down of side line end2.
	   path.moveTo(base_xc, y2c );
	   path.lineTo(base_xc+offset, y2c-20  );
	   path.lineTo(base_xc-offset, y2c-20  );
	   path.close();
       canvas_cut_cone.drawPath(path, paint_cut_cone);
	}
	
    /**
     * Draws the full-cone pattern with the same steps as draw_cut_cone. Callers pass rinb = 0, so
     * dd2 is 0: the inner pie and arc collapse to the centre, the radial lines run from the
     * centre, and a plain sector remains.
     */
    private void draw_cone(float angle, float routb, float rinb){
		
		bitMap_cone.eraseColor(Color.TRANSPARENT);

		Typeface myFont = Typeface.createFromAsset(getAssets(),"fonts/RobotoCondensed-Light.ttf");
		paint_cone.setTypeface(myFont);
		paint_cone.setTextSize(20);
		paint_cone.setAntiAlias(true);
		paint_cone.setStyle(Paint.Style.FILL);
		paint_cone.setColor(Color.WHITE);

		canvas_cone.drawRect(-bitmap_size_x, -bitmap_size_y, bitmap_size_x, bitmap_size_y, paint_cone);
		
		paint_cone.setStyle(Paint.Style.STROKE);
		paint_cone.setStrokeJoin(Paint.Join.MITER);
		paint_cone.setStrokeCap(Paint.Cap.ROUND);
		paint_cone.setColor(Color.BLACK);
		paint_cone.setStrokeWidth(4);

		int angle1=(int)angle;

		double d_routb=(bitmap_size_x*0.5-bitmap_offset)/routb;
		scale=d_routb;		
  
       // About 150 px for any positive routb, the same fixed outer size as in the truncated
       // drawing.
       int dd1=(int)(d_routb*routb);
       int dd2=(int)(rinb*d_routb);   
   	
       RectF r1= new RectF();
	   RectF r2= new RectF();
	   RectF r3= new RectF(); 
		r1.set(-dd1,-dd1, dd1, dd1);
		r2.set(-dd2,-dd2, dd2, dd2); 
   		// The halving uses integer division before the result is converted to float, so an odd
   		// angle loses half a degree, exactly as in draw_cut_cone.
   		float startAngle=((360-angle1)/2)-90;
   		float sweepAngle=angle1;
   		
   		double angle_Big_sine=dd1*Math.sin(startAngle*Math.PI/180);
  	    double angle_Big_cosine=dd1*Math.cos(startAngle*Math.PI/180);
  	    double angle_small_sine=dd2*Math.sin(startAngle*Math.PI/180);
        double angle_small_cosine=dd2*Math.cos(startAngle*Math.PI/180);
        double A_x=-dd1*Math.cos(startAngle*Math.PI/180);
        double A_y=dd1*Math.sin(startAngle*Math.PI/180);
        double B_x=-dd2*Math.cos(startAngle*Math.PI/180);
        double B_y=dd2*Math.sin(startAngle*Math.PI/180);
 	
        paint_cone.setStrokeWidth(2.5f);
   		paint_cone.setColor(Color.parseColor("#99d9ea"));
   		paint_cone.setStyle(Paint.Style.FILL);
  		canvas_cone.drawArc(r1,startAngle, sweepAngle,true, paint_cone);

  		paint_cone.setColor(Color.WHITE);
  		canvas_cone.drawArc(r2, startAngle, sweepAngle,true, paint_cone);
  				
  		paint_cone.setStyle(Paint.Style.STROKE);
   		paint_cone.setColor(Color.BLACK);
     		     			
  		canvas_cone.drawArc(r2, startAngle, sweepAngle,false, paint_cone);
   		canvas_cone.drawArc(r1, startAngle, sweepAngle,false, paint_cone);
   		
   		canvas_cone.drawLine((float) angle_Big_cosine,(float) angle_Big_sine, (float)angle_small_cosine, (float)angle_small_sine, paint_cone);
		canvas_cone.drawLine((float)A_x,(float) A_y, (float)B_x, (float)B_y, paint_cone);
			
		paint_cone.setStrokeWidth(1); 
		paint_cone.setColor(Color.BLACK);
		paint_cone.setTextSize(20);
		canvas_cone.drawLine(0, 0, (float)angle_small_cosine, (float)angle_small_sine, paint_cone);
		canvas_cone.drawLine(0, 0, (float)B_x, (float)B_y, paint_cone);

   	 	paint_cone.setTextAlign(Paint.Align.CENTER);
   	 	canvas_cone.drawText("R "+routb,0, dd1-10, paint_cone);
 		
        // Only one chord exists here, so its dimension sits just above the top of the outer arc.
        ddh_cone(angle_Big_cosine, angle_Big_sine, A_x, A_y,String.valueOf(coneChord),-dd1-10, -5, "non");
        
		if(angle1>180){ddh_cone(dd1, 0, -dd1,0, String.valueOf(2*routb),dd1+40, -5, "non");}
		
        paint_cone.setStyle(Paint.Style.FILL);
        r3.set(-15,-15,15,15);

		canvas_cone.drawArc(r3,startAngle, sweepAngle,true, paint_cone);
		
		paint_cone.setTypeface(myFont);
		paint_cone.setStyle(Paint.Style.STROKE);
		paint_cone.setTextSize(20);
		
		// For sectors up to 180° the angle label goes above the centre. For wider sectors it is
		// placed 40 px below the centre instead.
		if(angle1<=180){
		canvas_cone.drawText("< "+angle+"\u00B0",0,-20,paint_cone);
		}
		if(angle1>180){
		canvas_cone.drawText("< "+angle+"\u00B0",0,40,paint_cone);	
		}
        
        // Vertical dimensions for the offset on the right and the slant on the left, both ending
        // at the outer arc's lowest point.
        ddv_cone(angle_Big_cosine,angle_Big_sine,0,dd1,String.valueOf(coneOffset),dd1+70 ,0, "right");
        ddv_cone(B_x,B_y,0,dd1,String.valueOf(coneSlant),-dd1-70 ,0, "left");

    	get_text_cone();
	}

    /*Make horizontal double arrow*/
    private void ddh_cone(double x1, double y1, double x2, double y2, String s, double base_y, double des_y , String align_des) {
        paint_cone.setAntiAlias(true);
	    int offset=3;
	    paint_cone.setColor(Color.BLACK);
		paint_cone.setStyle(Paint.Style.STROKE);
		paint_cone.setStrokeWidth(1);
	    paint_cone.setTextAlign(Paint.Align.CENTER);
   	 	Typeface myFont = Typeface.createFromAsset(getAssets(),"fonts/RobotoCondensed-Light.ttf"); 
   	 	paint_cone.setTypeface(myFont);

   	 	float x1c = (float) x1;
    	float x2c = (float) x2;
    	float base_yc = (float) base_y;
    	float des_yc = (float) des_y;
    	float y1c = (float) y1;
    	float y2c = (float) y2;
    
    	Path path = new Path();
    	path.moveTo(x1c, y1c);
    	path.lineTo(x1c, base_yc);
    	path.lineTo(x1c, base_yc+des_yc);
    
    	path.moveTo(x1c, base_yc);
    	path.lineTo(x2c, base_yc);
    	path.lineTo(x2c, base_yc+des_yc);
    	
    	path.moveTo(x2c, base_yc);
    	path.lineTo(x2c, y2c);
    
    	canvas_cone.drawPath(path, paint_cone);
    	canvas_cone.drawText(s,(float) ((x1c+x2c)*0.5),base_yc+des_yc, paint_cone);
    
    //Arrow head at end1.
    	path.moveTo(x1c, base_yc );
    	path.lineTo(x1c-20, base_yc+offset );
    	path.lineTo(x1c-20, base_yc-offset );
    	path.close();
 
    //Arrow head at end2.	    
    	path.moveTo(x2c, base_yc );
    	path.lineTo(x2c+20, base_yc+offset );
    	path.lineTo(x2c+20, base_yc-offset );
    	path.close();
    	canvas_cone.drawPath(path, paint_cone);
	}

    /*Make vertical double arrow*/
    private void ddv_cone(double x1, double y1, double x2, double y2, String s, double base_x, double des_x, String align_des) {
        paint_cone.setAntiAlias(true);
	    int offset=3;
	    paint_cone.setColor(Color.BLACK);
		paint_cone.setStyle(Paint.Style.STROKE);
		paint_cone.setStrokeWidth(1);
		paint_cone.setTextAlign(Paint.Align.CENTER);
	
		if (align_des.equals("left")){
		paint_cone.setTextAlign(Paint.Align.LEFT);
    	}
		if (align_des.equals("right")){
		paint_cone.setTextAlign(Paint.Align.RIGHT);
    	}		
		Typeface myFont = Typeface.createFromAsset(getAssets(),"fonts/RobotoCondensed-Light.ttf"); 
		paint_cone.setTypeface(myFont);
    
		float y1c = (float) y1;
		float y2c = (float) y2;

		float x1c = (float) x1;
		float x2c = (float) x2;
	
		float base_xc = (float) base_x;
	    float des_xc = (float) des_x;
 
	    Path path = new Path();
	    path.moveTo(x1c, y1c);
	    path.lineTo(base_xc, y1c);
	    path.lineTo(base_xc+des_xc, y1c);
	    
	    path.moveTo(base_xc, y1c);
	    path.lineTo(base_xc, y2c);
	    path.lineTo(base_xc+des_xc, y2c);
	    
	    path.moveTo(base_xc, y2c);
	    path.lineTo(x2c, y2c);
	    canvas_cone.drawPath(path, paint_cone);
	
	    if (align_des.equals("right")){
	    	      canvas_cone.drawText(s,base_xc-5, (float) ((y1c+y2c)*0.5), paint_cone);

	    }
	    if (align_des.equals("left")){
	    	      canvas_cone.drawText(s,base_xc+5, (float) ((y1c+y2c)*0.5), paint_cone);
	    }
	    //Up of side line end1.
	    path.moveTo(base_xc, y1c );
	    path.lineTo(base_xc+offset, y1c+20 );
	    path.lineTo(base_xc-offset, y1c+20);
	    path.close();

   	   //Down of side line end2.
	    path.moveTo(base_xc, y2c );
	    path.lineTo(base_xc+offset, y2c-20  );
	    path.lineTo(base_xc-offset, y2c-20  );
	    path.close();
   	    canvas_cone.drawPath(path, paint_cone);
	}

    public String rd(double a){
    	  // Rounds to two decimals and formats the result: for example, 607.4321 becomes 60743,
    	  // then "607.43".
    	  return String.valueOf(Math.round(a* 1e2) / 1e2);
    }
    
    public int distance(double px1,double py1,double px2,double py2){
	    // Returns the Euclidean distance between two points, truncated toward zero to an int.
	    return  (int)Math.sqrt((px2-px1)*(px2-px1)+(py2-py1)*(py2-py1));
    }
    
    /**
     * Writes the area and sheet-size footer below the figure. With the outer radius near 150 px,
     * the baseline sits at about 210 px below the origin. The two lines then land at about 240 and
     * 280 px below it, starting 180 px left of centre.
     */
    private void get_text_cut_cone(){
        paint_cut_cone.setColor(Color.BLACK);
        paint_cut_cone.setStrokeWidth(1);
        paint_cut_cone.setTextSize(24);

        String s1="Area = "+rd(areaa)+" unit 2";
 	    String s2="Sheet Size = "+rd(sheet_size_x)+" x "+rd(sheet_size_y)+"  unit ";	    

        double bottom_y=60+(routa* scale);
 	    paint_cut_cone.setTextAlign(Paint.Align.LEFT);
   	    canvas_cut_cone.drawText(s1, -180, (float) (30+bottom_y), paint_cut_cone);
        canvas_cut_cone.drawText(s2, -180, (float) (bottom_y+70), paint_cut_cone);
    }
    
    /**
     * Full-cone counterpart of the footer above, using areab and routb with the shared sheet size
     * and scale.
     */
    private void get_text_cone(){
 	    paint_cone.setColor(Color.BLACK);
 	    paint_cone.setStrokeWidth(1);
        paint_cone.setTextSize(24);

 	    String s1="Area = "+rd(areab)+" unit 2";	 	              
        String s2="Sheet Size = "+rd(sheet_size_x)+" x "+rd(sheet_size_y)+" unit ";	    
 	    double bottom_y=60+(routb* scale);
	    paint_cone.setTextAlign(Paint.Align.LEFT);
   	    canvas_cone.drawText(s1, -180, (float) (30+bottom_y), paint_cone);
        canvas_cone.drawText(s2, -180, (float) (bottom_y+70), paint_cone);
    }
    
    /**
     * Returns the largest of four values. Callers pass 0 for unused slots.
     */
    private double get_max(double a, double b, double c, double d) {
     List<Double> list = Arrays.asList(a, b, c, d);
     return Collections.max(list);
    }
    
	/**
	 * Each store entry sets a page address, which is then opened with ACTION_VIEW. The rating
	 * entry goes through call_rating and leaves url null, so nothing else opens for it.
	 */
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		
		String url = null;
		int id = item.getItemId();

	    if (id == R.id.cone_cal) {		    
	    	url = "https://play.google.com/store/apps/details?id=com.example.conecalculator";
	    }	    
	    if (id == R.id.cone_cal_lite) {		    
	    	url = "https://play.google.com/store/apps/details?id=com.example.conecalculatorlite";
	    }	    	    
	    if (id == R.id.cone_plus) {
	    	url = "https://play.google.com/store/apps/details?id=com.example.coneplus";
	    }	    
	    if (id == R.id.mat_cal) {		    
	    	url = "https://play.google.com/store/apps/details?id=com.example.android.materialcalculator";
	    }	    
	    if (id == R.id.PLM) {		    
	    	url = "https://play.google.com/store/apps/details?id=example.mould_calculator";
	    }	    
	    if (id == R.id.poly_cal) {		    
	    	url = "https://play.google.com/store/apps/details?id=example.plygoncalculator";
	    }	    
	    if (id == R.id.tri_cal) {		    
	    	url = "https://play.google.com/store/apps/details?id=example.trianglecalculator";
	    }	    	    	    
	    if (id == R.id.rateme) {
	    	call_rating();
	    }
	    
		// The allfree entry opens nothing and leaves the drawer open. Every other entry closes the
		// drawer, and the method always reports the item as handled.
		boolean allfree=id == R.id.allfree;
		
		if (!allfree && url != null){
		Uri uri = Uri.parse(url);
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
		}
		
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		if(!allfree)
		drawer.closeDrawer(GravityCompat.START);
		
		return true;
	}
		
	
	/**
	 * Opens the store page for this app's own package through the market scheme. If no app can
	 * handle it, the exception is caught and nothing happens.
	 */
	public void call_rating(){
	    Uri uri = Uri.parse("market://details?id=" + getPackageName());
	    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
	    try {
	  	   startActivity(goToMarket);
	    	} catch (ActivityNotFoundException e) {
            }
	}
	
	/**
	 * Called before each calculation so that no input field keeps focus after a button tap.
	 */
	public void clearfocus() {
    	
    	etdb1.clearFocus();
    	etdb2.clearFocus();
    	etdt1.clearFocus();
    	eth.clearFocus();
    	eth2.clearFocus();
	}
	
	/**
	 * Default inputs that pass every check, so the two calculations in onCreate draw a pattern
	 * straight away.
	 */
	public void initialize_drawing(){
    	etdb1.setText("800");
    	etdt1.setText("450");
    	eth2.setText("200");
    	etdb2.setText("450");
    	eth.setText("200");
    }

    /**
     * Requests a new interstitial ad. The callback stores it when it loads, or sets the field to
     * null if loading fails.
     */
    private void load_Ad() {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("ContentValues", loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });

    }

    /**
     * A fresh load is requested on every call, and the counter steps by 0.5. The ad is shown at
     * counter values 1, 3, 5 and so on, which is the 2nd, 6th, 10th call and every fourth call
     * after. The 2nd call is the second calculation in onCreate. If no ad has loaded by then, only
     * a log line is written.
     */
    private void show_Ad() {
        load_Ad();
        ad_counter=ad_counter+0.5;
        if (ad_counter%2==1) {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }

    }


}
