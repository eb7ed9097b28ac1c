/*
 * Lets the user straighten a photo before cropping it. onCreate copies the bitmap left in
 * OrientationActivity.inputBitmap, shows imageProcessor.a of that copy over a checkerboard, and
 * hands the seek bar to StraightenSeekListener. The done id makes onClick store imageProcessor.b
 * of the copy in the static straightenedBitmap, start CropPhotoActivity, and then show or load an
 * interstitial ad. setupViews wires a side menu whose rows rate the app, share it, open
 * promoted-app dialogs or open the privacy screen. setupViews must run before those rows or
 * showAppDialog are used, because it creates adHelper and writes the screen size into AppConfig.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Serves as click listener for every menu row, icon and label registered in setupViews; onClick
 * also handles the tutorial and done ids.
 */
public class StraightenActivity extends Activity implements View.OnClickListener{
	ImageView imageView ,checkboardView;
	private ImageView flagButton;
	private Bitmap photoBitmap;
	/**
	 * Obtained from com.b.a.a.a() in onCreate; its a() result is what the image view shows, and
	 * its b() result becomes straightenedBitmap.
	 */
	com.b.a.a imageProcessor;
	SharedPreferences prefs;
	private SeekBar seekBar;
	float straightenAngle = 0;
	/** Angle grid over the photo, shown only while the seek bar is dragged. */
	View progressLayout;
	/**
	 * Static hand-off to the next screen: written in onClick just before CropPhotoActivity is
	 * started, and kept until the next done tap overwrites it.
	 */
	public static Bitmap straightenedBitmap;
	private ImageView menuButton ;
	private ImageView rateAppImage,moreAppImage,privacyPolicyImage,shareAppImage,optionImage1,optionImage2,
	optionImage3,optionImage4,optionImage5,optionImage6;
	private LinearLayout rateAppLayout,shareAppLayout,moreAppLayout,privacyPolicyLayout,optionLayout1,
	optionLayout2,optionLayout3,optionLayout4,optionLayout5,optionLayout6;
	private TextView accountNameText,rateAppText,shareAppText,moreAppText,privacyPolicyText,optionText1,
	optionText2,optionText3,optionText4,optionText5,optionText6;
	private View linePpView;
	AdHelper adHelper;
	private InterstitialAd interstitialAd;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_straighten);
        
        // The interstitial is created and its first load starts here, before the layout work, so
        // it has the whole editing session to finish loading before done is tapped.
        interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new StraightenAdCloseListener(this));
		loadAd(); 
        
        // Only the boolean "straighten" is read here; if it is absent or false, the tutorial
        // dialog opens once onCreate reaches that check.
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        
        imageView = (ImageView) findViewById(R.id.image);
        flagButton = (ImageView) findViewById(R.id.btn_flag);
        checkboardView = (ImageView) findViewById(R.id.checkboard);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        progressLayout = findViewById(R.id.progress_lay);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // The checkerboard is decoded to the screen size minus 2 dp of width and 112 dp of height;
        // for instance, on a 1080-pixel-wide screen where 2 dp is 6 pixels, it is asked for at
        // 1074 pixels wide.
        checkboardView.setImageBitmap(BitmapUtils.decodeResource(this, R.drawable.checktile, displaymetrics.widthPixels-BitmapUtils.dpToPx(this, 2), displaymetrics.heightPixels-BitmapUtils.dpToPx(this, 112)));
        
        // CENTER draws the bitmap at its own pixel size in the middle of the view, without scaling
        // it up or down.
        imageView.setScaleType(ScaleType.CENTER);
        imageProcessor = com.b.a.a.a();
        
        try {
			// A mutable copy keeps the shared input bitmap untouched. If inputBitmap is null, the
			// exception is caught, photoBitmap stays null, and that null is still passed on in the
			// next line and on done.
			photoBitmap = OrientationActivity.inputBitmap.copy(OrientationActivity.inputBitmap.getConfig(), true); 
		} catch (Exception e) {
			e.printStackTrace();
		}
        imageView.setImageBitmap(imageProcessor.a(photoBitmap));
        // The listener is attached before the progress is set to 45, so that change reaches it
        // when it differs from the layout's starting progress.
        seekBar.setOnSeekBarChangeListener(new StraightenSeekListener(this));
        seekBar.setProgress(45);
        
        // Blinks the done button to draw the eye to it.
        findViewById(R.id.done).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_blink));
        if (!prefs.getBoolean("straighten", false)) {
        	showTutorialDialog();
        }
// Any exception from setupViews is swallowed, which leaves the remaining menu fields unset,
// adHelper included; the menu branches of onClick and showAppDialog depend on setupViews having
// completed.
try {
			        			setupViews();
      	} catch (Exception e) {
}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Reapplied on every resume, so a flag picked while this screen was in the background
		// shows on return.
		flagButton.setBackgroundResource(OrientationActivity.selectedFlagId);
	};
	
	/**
	 * Builds and shows the alignment tutorial. The dialog is not cancelable, so back presses and
	 * outside taps do not close it; closing is left to StraightenTutorialListener, which receives
	 * the dialog.
	 */
	private void showTutorialDialog() {
    	Dialog dialog = new Dialog(StraightenActivity.this, R.style.CustomDialogTheme);
    	dialog.setCancelable(false);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.tutorial_dialog);
        TextView text1 = (TextView) dialog.findViewById(R.id.text1);
        TextView text2 = (TextView) dialog.findViewById(R.id.text2);
        Button okButton = (Button) dialog.findViewById(R.id.next);
        ImageView imgView = (ImageView)dialog.findViewById(R.id.image);
    	imgView.setImageResource(R.drawable.tut_alignment);
    	DisplayMetrics displaymetrics = new DisplayMetrics();
    	RelativeLayout relimg = (RelativeLayout) dialog.findViewById(R.id.image_rel);
    	getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    	int width = displaymetrics.widthPixels; 
    	// The picture area takes the full screen width, and half of that as its height: a
    	// 1080-pixel-wide screen gives 1080 by 540.
    	relimg.getLayoutParams().width=width;
    	relimg.getLayoutParams().height=width/2;
    	text1.setText(getResources().getString(R.string.StraightentextHeader));
    	text2.setText(getResources().getString(R.string.StraightenFooter));
    	okButton.setText(getResources().getString(R.string.gotit));
       	okButton.setOnClickListener(new StraightenTutorialListener(this, dialog));
       	// Window animations are set before show so they apply to the opening.
       	dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
        dialog.show();
    }
	@SuppressLint("NewApi")
	private void setupViews() {

		 Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		 display.getSize(size);
			// AppConfig.screenWidth written here is read later by showAppDialog to size its
			// dialog.
			AppConfig.screenWidth = size.x;
			AppConfig.screenHeight = size.y;
			
			adHelper = new AdHelper(this);
            adHelper.setupMenu(R.layout.k7531_39);
			
			menuButton = (ImageView) findViewById(R.id.Img_menu);
			menuButton.setOnClickListener(new StraightenResetListener(this));
		
			rateAppLayout = (LinearLayout) findViewById(R.id.lin_rateapp);
			shareAppLayout = (LinearLayout) findViewById(R.id.lin_shareapp);
			moreAppLayout = (LinearLayout) findViewById(R.id.lin_moreapp);
			privacyPolicyLayout = (LinearLayout) findViewById(R.id.lin_pp);
			linePpView = findViewById(R.id.view_linepp);
			
			optionLayout1 = (LinearLayout) findViewById(R.id.lin_1);
			optionLayout2 = (LinearLayout) findViewById(R.id.lin_2);
			optionLayout3 = (LinearLayout) findViewById(R.id.lin_3);
			optionLayout4 = (LinearLayout) findViewById(R.id.lin_4);
			optionLayout5 = (LinearLayout) findViewById(R.id.lin_5);
			optionLayout6 = (LinearLayout) findViewById(R.id.lin_6);
				
			rateAppImage = (ImageView) findViewById(R.id.img_rateapp);
			moreAppImage = (ImageView) findViewById(R.id.img_moreapp);
			privacyPolicyImage = (ImageView) findViewById(R.id.img_pp);
			shareAppImage = (ImageView) findViewById(R.id.img_shareapp);
			optionImage1 = (ImageView) findViewById(R.id.img_1);
			optionImage2 = (ImageView) findViewById(R.id.img_2);
			optionImage3 = (ImageView) findViewById(R.id.img_3);
			optionImage4 = (ImageView) findViewById(R.id.img_4);
			optionImage5 = (ImageView) findViewById(R.id.img_5);
			optionImage6 = (ImageView) findViewById(R.id.img_6);

			optionImage1.setImageResource(AppConfig.shapeMixerIcon);
			optionImage2.setImageResource(AppConfig.pipCameraIcon);
			optionImage3.setImageResource(AppConfig.tvRemoteIcon);
			optionImage4.setImageResource(AppConfig.cartoonIcon);
			optionImage5.setImageResource(AppConfig.screenMirrorIcon);
			optionImage6.setImageResource(AppConfig.flashlightIcon);

			moreAppText = (TextView) findViewById(R.id.txt_moreapp);
			privacyPolicyText = (TextView) findViewById(R.id.txt_pp);
			shareAppText = (TextView) findViewById(R.id.txt_shareapp);
			rateAppText = (TextView) findViewById(R.id.txt_rateapp);
			optionText1 = (TextView) findViewById(R.id.txt_1);
			optionText2 = (TextView) findViewById(R.id.txt_2);
			optionText3 = (TextView) findViewById(R.id.txt_3);
			optionText4 = (TextView) findViewById(R.id.txt_4);
			optionText5 = (TextView) findViewById(R.id.txt_5);
			optionText6 = (TextView) findViewById(R.id.txt_6);
			accountNameText = (TextView) findViewById(R.id.txtacoutname);

			accountNameText.setText(AppConfig.defaultText);
			
			optionText1.setText(AppConfig.shapeMixerTitle);
			optionText2.setText(AppConfig.pipCameraTitle);
			optionText3.setText(AppConfig.tvRemoteTitle);
			optionText4.setText(AppConfig.cartoonTitle);
			optionText5.setText(AppConfig.screenMirrorTitle);
			optionText6.setText(AppConfig.flashlightTitle);
			
			shareAppLayout.setOnClickListener(this);
			rateAppLayout.setOnClickListener(this);
			moreAppLayout.setOnClickListener(this);
			privacyPolicyLayout.setOnClickListener(this);
			optionLayout1.setOnClickListener(this);
			optionLayout2.setOnClickListener(this);
			optionLayout3.setOnClickListener(this);
			optionLayout4.setOnClickListener(this);
			optionLayout5.setOnClickListener(this);
			optionLayout6.setOnClickListener(this);
	
			rateAppImage.setOnClickListener(this);
			moreAppImage.setOnClickListener(this);
			privacyPolicyImage.setOnClickListener(this);
			shareAppImage.setOnClickListener(this);
			optionImage1.setOnClickListener(this);
			optionImage2.setOnClickListener(this);
			optionImage3.setOnClickListener(this);
			optionImage4.setOnClickListener(this);
			optionImage5.setOnClickListener(this);
			optionImage6.setOnClickListener(this);

			moreAppText.setOnClickListener(this);
			privacyPolicyText.setOnClickListener(this);
			shareAppText.setOnClickListener(this);
			rateAppText.setOnClickListener(this);
			optionText1.setOnClickListener(this);
			optionText2.setOnClickListener(this);
			optionText3.setOnClickListener(this);
			optionText4.setOnClickListener(this);
			optionText5.setOnClickListener(this);
			optionText6.setOnClickListener(this);

			// The privacy row and its divider are made visible unconditionally here.
			linePpView.setVisibility(View.VISIBLE);
			privacyPolicyLayout.setVisibility(View.VISIBLE);

			
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tutorial) {
			showTutorialDialog();
		}else if (v.getId() == R.id.done){
			// The result is stored before the next screen is started so that CropPhotoActivity can
			// read straightenedBitmap when it is created.
			straightenedBitmap = imageProcessor.b(photoBitmap);
			startActivity(new Intent(this,CropPhotoActivity.class));
			// The ad is tried after the crop screen is requested; if none is loaded yet, this only
			// starts a new load.
			showInterstitial();
		} else if (v.getId() == R.id.lin_rateapp || v.getId() == R.id.img_rateapp || v.getId() == R.id.txt_rateapp) {
			adHelper.closeMenu();
			// The store is opened through the market scheme; if no app handles it, the exception
			// is dropped and nothing happens beyond the closed menu.
			try {
				startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + getPackageName())));
					  
			} catch (Exception e) { 
			
			}

		} else if (v.getId() == R.id.lin_moreapp || v.getId() == R.id.img_moreapp
				|| v.getId() == R.id.txt_moreapp) {
			adHelper.closeMenu();
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.storeSearchUrl)));
			} catch (Exception e) 
			{
				

			}

		}  else if (v.getId() == R.id.lin_shareapp || v.getId() == R.id.img_shareapp
				|| v.getId() == R.id.txt_shareapp) {
			adHelper.closeMenu();

			try {

				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				i.setType("text/plain");
				// The share text names the app and links to its store page using this package
				// name.
				String shareBody = getResources().getString(R.string.app_name) + ":-\n"
						+ "Create your cool photo collage with this awesome app. Please download via below link. "
						+ "\n"
						+ "https://play.google.com/store/apps/details?id="
						+ getPackageName();

				i.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
				startActivity(i);

			} catch (Exception e) {
				// Any failure to start the share intent shows a short retry toast.
				Toast.makeText(getApplicationContext(), "Error , Please try Again",Toast.LENGTH_SHORT).show();

			}
		} else if (v.getId() == R.id.lin_1 || v.getId() == R.id.img_1|| v.getId() == R.id.txt_1) {
			// Rows 1 to 6 each open showAppDialog with their own AppConfig title, description,
			// package, banner and icon, passing true so the menu closes first.
			showAppDialog(AppConfig.shapeMixerTitle,AppConfig.shapeMixerDescription, AppConfig.shapeMixerPackage,AppConfig.shapeMixerBanner, AppConfig.shapeMixerIcon,true);
		} else if (v.getId() == R.id.lin_2 || v.getId() == R.id.img_2|| v.getId() == R.id.txt_2) {
			showAppDialog(AppConfig.pipCameraTitle, AppConfig.pipCameraDescription,AppConfig.pipCameraPackage, AppConfig.pipCameraBanner,AppConfig.pipCameraIcon, true);
		} else if (v.getId() == R.id.lin_3 || v.getId() == R.id.img_3|| v.getId() == R.id.txt_3) {
			showAppDialog(AppConfig.tvRemoteTitle, AppConfig.tvRemoteDescription,AppConfig.tvRemotePackage, AppConfig.tvRemoteBanner,AppConfig.tvRemoteIcon, true);
		} else if (v.getId() == R.id.lin_4 || v.getId() == R.id.img_4|| v.getId() == R.id.txt_4) {
			showAppDialog(AppConfig.cartoonTitle, AppConfig.cartoonDescription,AppConfig.cartoonPackage, AppConfig.cartoonBanner,AppConfig.cartoonIcon, true);
		} else if (v.getId() == R.id.lin_5 || v.getId() == R.id.img_5|| v.getId() == R.id.txt_5) {
			showAppDialog(AppConfig.screenMirrorTitle, AppConfig.screenMirrorDescription,AppConfig.screenMirrorPackage, AppConfig.screenMirrorBanner,AppConfig.screenMirrorIcon, true);
		} else if (v.getId() == R.id.lin_6 || v.getId() == R.id.img_6|| v.getId() == R.id.txt_6) {
			showAppDialog(AppConfig.flashlightTitle, AppConfig.flashlightDescription,AppConfig.flashlightPackage, AppConfig.flashlightBanner,AppConfig.flashlightIcon, true);
		} else if (v.getId() == R.id.lin_pp || v.getId() == R.id.img_pp|| v.getId() == R.id.txt_pp) {
			
			
			// The menu closes and the privacy screen opens only with a network. Otherwise
			// only the toast is shown.
			if (AppConfig.isNetworkAvailable(getApplicationContext())) {
				adHelper.closeMenu();

				startActivity(new Intent(StraightenActivity.this,PrivacyActivity.class));

			} else {
				Toast.makeText(getApplicationContext(),"Please check your internet connection !!!", Toast.LENGTH_SHORT).show();
			}

		}
	}
	
	/**
	 * Shows a full-screen promotion dialog for one app. isAddShow only decides whether the menu
	 * closes first; every call in onClick passes true. The dialog is shown before its views are
	 * sized, and the sizes come from AppConfig.screenWidth, so setupViews must have run.
	 */
	private void showAppDialog(String title, String dis, final String packagea,int bannerImgId, int iconImgId, Boolean isAddShow) {

		if(isAddShow)
		{
			adHelper.closeMenu();
		}

		final String url = packagea;
		final Dialog dialog = new Dialog(StraightenActivity.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
				Color.TRANSPARENT));
		dialog.setContentView(R.layout.k7531_37);
		dialog.setCancelable(true);
		dialog.show();
		RelativeLayout main = (RelativeLayout) dialog.findViewById(R.id.main);
		LinearLayout lintop = (LinearLayout) dialog.findViewById(R.id.lintop);
		LinearLayout linbottom = (LinearLayout) dialog.findViewById(R.id.linbottom);
		Button btnInstall = (Button) dialog.findViewById(R.id.btninstall);
		// The main panel is made as tall as the screen is wide.
		main.getLayoutParams().height=AppConfig.screenWidth;
		ImageView imgBanner = (ImageView)dialog.findViewById(R.id.imgbanner);
		ImageView imgIcon = (ImageView)dialog.findViewById(R.id.icons);
		TextView titleApp = (TextView)dialog.findViewById(R.id.txt_appname);
		TextView dis1 = (TextView)dialog.findViewById(R.id.txt_dis);
		
		imgBanner.setImageResource(bannerImgId);
		imgIcon.setImageResource(iconImgId);
		titleApp.setText(title);
		dis1.setText(dis);
		// The banner takes 55 percent of the screen width as its height: 1080 pixels gives
		// 1080*55/100 = 594.
		imgBanner.getLayoutParams().height=AppConfig.screenWidth*55/100;
		
		// The bottom area and the top area each get a listener holding the dialog, and the install
		// button also gets the package string as its url.
		linbottom.setOnClickListener(new StraightenDialogDismissListener(this, dialog));
		
		lintop.setOnClickListener(new StraightenDialogCloseListener(this, dialog));
		
		btnInstall.setOnClickListener(new InstallClickListener(this, dialog, url));

	}
	
	 /**
	  * Shows the interstitial when one is loaded; otherwise calls loadAd, so a later call may find
	  * one ready.
	  */
	 private void showInterstitial() {
			if (interstitialAd != null && interstitialAd.isLoaded()) {
				interstitialAd.show();
			} else {
				loadAd();
			}
		}
		
		/**
		 * Requests an ad only when none is loaded, so a ready ad is never replaced; the request is
		 * tagged for child-directed treatment.
		 */
		final void loadAd() {
			if (!interstitialAd.isLoaded()) {
				AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true)
                .tagForChildDirectedTreatment(true)
                .build();
				interstitialAd.loadAd(adRequest);
			}
		}
	
	
	
	
}
