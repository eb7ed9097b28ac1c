/*
 * Shows the edited photo from EnhanceActivity.sourceBitmap and lets the user put a colored border
 * around it before saving. The seek bar sets borderWidth, the color picker starts from
 * backgroundColor, and createBorderedBitmap redraws the preview from the unbordered savedBitmap
 * each time. Done opens a progress dialog and hands the work to SaveImageRunnable on a new thread;
 * when that dialog is dismissed an interstitial is shown, and closing or failing it finishes the
 * screen. setupViews also wires a side menu through AdHelper with rate, share, more apps, privacy
 * and six promo cards, and it must run before any menu click, since it creates helper and sets
 * AppConfig.screenWidth.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import yuku.ambilwarna.AmbilWarnaDialog;

public class SaveImageActivity extends Activity implements OnClickListener {
	
	/**
	 * The unbordered image every border preview is rebuilt from; it is set to null just before the
	 * screen finishes.
	 */
	Bitmap savedBitmap;
	/**
	 * Checked by the ad listener: while it is null, a loaded or failed interstitial does nothing.
	 */
	String savePath;
	ImageView imagePreview;
	private SeekBar borderSeekBar;
	SharedPreferences prefs;
	/**
	 * Created in setupViews; every menu action calls its closeMenu, so none of them work until
	 * setupViews has run.
	 */
	AdHelper helper;
	/**
	 * The raw seek bar position, turned into pixels by BitmapUtils.getPadding. Zero is the start
	 * value.
	 */
	int borderWidth = 0;
	/**
	 * Fill color of the border and the color the picker opens with.
	 */
	int backgroundColor = Color.WHITE;
	
	private InterstitialAd interstitialAd;
	private LinearLayout shareAppLayout;
	private LinearLayout rateAppLayout;
	private LinearLayout moreAppLayout;
	private LinearLayout privacyLayout;
	private View divider;
	private LinearLayout itemLayout1;
	private LinearLayout itemLayout2;
	private LinearLayout itemLayout3;
	private LinearLayout itemLayout4;
	private LinearLayout itemLayout5;
	private LinearLayout itemLayout6;
	private TextView appNameText;
	private ImageView moreAppIcon;
	private ImageView shareAppIcon;
	private ImageView rateAppIcon;
	private ImageView privacyIcon;
	private ImageView itemIcon1;
	private ImageView itemIcon2;
	private ImageView itemIcon3;
	private ImageView itemIcon4;
	private ImageView itemIcon5;
	private ImageView itemIcon6;
	private TextView itemText1;
	private TextView itemText2;
	private TextView itemText3;
	private TextView itemText4;
	private TextView itemText5;
	private TextView itemText6;
	private TextView rateAppText;
	private TextView shareAppText;
	private TextView moreAppText;
	private TextView privacyText;
	private ImageView menuButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						     WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.activity_save_image);
		
		prefs = getSharedPreferences("MyPrefs", SaveImageActivity.MODE_PRIVATE);
		
		// The ad is created and its listener set before the first load request, so no load
		// callback is lost.
		interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        // The ad belongs after a save (savePath set): one that loads later is shown at once, and a
        // failed load then ends the screen as closing the ad does. Before a save neither acts.
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded()  {
                if (savePath != null) showAd();
            }

			    @Override
			    public void onAdFailedToLoad(int errorCode) {
				    if (savePath == null) return;
				    savedBitmap = null;
				    finish();
			    }

			    @Override
			    public void onAdClosed() {
				    savedBitmap = null;
				    finish();
			    }
        });
        // Loading starts at once so the ad has the whole editing time to arrive.
        requestNewInterstitial();
		
		// Shares the reference with EnhanceActivity, so that field must already hold the bitmap
		// when this screen opens.
		savedBitmap = EnhanceActivity.sourceBitmap;
		
		imagePreview = (ImageView)findViewById(R.id.image);
		imagePreview.setImageBitmap(savedBitmap);
		
		((ImageView)findViewById(R.id.btn_flag)).setBackgroundResource(OrientationActivity.selectedFlagId);
		
		borderSeekBar = (SeekBar)findViewById(R.id.seekbar);
		borderSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

				// Each change rebuilds the preview from savedBitmap, not from the current preview,
				// so borders never stack. Moving from 30 back to 10 gives a plain 10-step border.
				borderWidth = progress;
				imagePreview.setImageBitmap(createBorderedBitmap(savedBitmap));
			}
		});
		
		View view = findViewById(R.id.done);
		// The blinking animation keeps running until the screen ends, to point the user at Done.
		view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_blink));
		
		// The border tutorial appears only until its Got it button stores "addborder" as true. The
		// tutorial button can still show it again later.
		if(!prefs.getBoolean("addborder", false))
			showTutorial();
		// Any exception during menu setup is dropped, so the editing part of the screen still
		// opens.
		try {
			setupViews();
		} catch (Exception e) {
		}
	}
	
	@Override
	public void onClick(View v) {
		// One handler serves every clickable view. Each menu entry is reachable from its row, its
		// icon and its label, so each branch matches all three ids.
		if(v.getId() == R.id.tutorial)
			showTutorial();
		else if(v.getId() == R.id.done)
			saveImage(false);
		else if(v.getId() == R.id.btn_color_palete) {
			// The picker opens on the current backgroundColor. Choosing a color is left to
			// BorderColorListener, which gets this activity.
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(SaveImageActivity.this, backgroundColor, new BorderColorListener(this));
	     
	     dialog.show();
		}else if (v.getId() == R.id.lin_rateapp || v.getId() == R.id.img_rateapp
				|| v.getId() == R.id.txt_rateapp) {
			// The menu closes before the store opens, so it is already shut when the user comes
			// back.
			helper.closeMenu();
			try {
				// A market URI needs a store app; if none can handle it, the exception is
				// swallowed and nothing happens.
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://details?id="
								+ getPackageName())));
			} catch (Exception e) {
			}
		} else if (v.getId() == R.id.lin_moreapp || v.getId() == R.id.img_moreapp
				|| v.getId() == R.id.txt_moreapp) {
			helper.closeMenu();
			try {
				startActivity(new Intent(
						Intent.ACTION_VIEW, Uri
								.parse(AppConfig.storeSearchUrl)));
			} catch (Exception e) {
			}
		} else if (v.getId() == R.id.lin_shareapp || v.getId() == R.id.img_shareapp
				|| v.getId() == R.id.txt_shareapp) {
			helper.closeMenu();
			try {
				// A plain-text share of the app name and its store link. It is sent through a
				// chooser-free ACTION_SEND, and a failure only shows a toast.
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				share.setType("text/plain");
				String shareBody = getResources().getString(
						R.string.app_name)
						+ ":-\n"
						+ "Create your cool photo collage with this awesome app. Please download via below link. "
						+ "\n" + "https://play.google.com/store/apps/details?id="
						+ getPackageName();
				share.putExtra(Intent.EXTRA_TEXT, shareBody);
				startActivity(share);

			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Error , Please try Again",Toast.LENGTH_SHORT).show();
			}
		} else if (v.getId() == R.id.lin_1 || v.getId() == R.id.img_1
				|| v.getId() == R.id.txt_1) {

			// The six promo rows all follow this shape: the menu closes and a full-screen card
			// opens with one app's title, description, package, banner and icon from AppConfig.
			showInstallDialog(AppConfig.shapeMixerTitle, AppConfig.shapeMixerDescription,
					AppConfig.shapeMixerPackage, AppConfig.shapeMixerBanner,
					AppConfig.shapeMixerIcon, true);
		} else if (v.getId() == R.id.lin_2 || v.getId() == R.id.img_2
				|| v.getId() == R.id.txt_2) {

			showInstallDialog(AppConfig.pipCameraTitle, AppConfig.pipCameraDescription,
					AppConfig.pipCameraPackage, AppConfig.pipCameraBanner, AppConfig.pipCameraIcon,
					true);
		} else if (v.getId() == R.id.lin_3 || v.getId() == R.id.img_3
				|| v.getId() == R.id.txt_3) {

			showInstallDialog(AppConfig.tvRemoteTitle, AppConfig.tvRemoteDescription,
					AppConfig.tvRemotePackage, AppConfig.tvRemoteBanner, AppConfig.tvRemoteIcon,
					true);
		} else if (v.getId() == R.id.lin_4 || v.getId() == R.id.img_4
				|| v.getId() == R.id.txt_4) {

			showInstallDialog(AppConfig.cartoonTitle, AppConfig.cartoonDescription,
					AppConfig.cartoonPackage, AppConfig.cartoonBanner, AppConfig.cartoonIcon, true);
		} else if (v.getId() == R.id.lin_5 || v.getId() == R.id.img_5
				|| v.getId() == R.id.txt_5) {

			showInstallDialog(AppConfig.screenMirrorTitle,
					AppConfig.screenMirrorDescription, AppConfig.screenMirrorPackage,
					AppConfig.screenMirrorBanner, AppConfig.screenMirrorIcon, true);
		} else if (v.getId() == R.id.lin_6 || v.getId() == R.id.img_6
				|| v.getId() == R.id.txt_6) {

			showInstallDialog(AppConfig.flashlightTitle,
					AppConfig.flashlightDescription, AppConfig.flashlightPackage,
					AppConfig.flashlightBanner, AppConfig.flashlightIcon, true);
		}
		else if (v.getId() == R.id.lin_pp || v.getId() == R.id.img_pp
				|| v.getId() == R.id.txt_pp) {

			// The privacy screen opens only when AppConfig reports a network. Otherwise a toast
			// is shown and the menu stays open.
			if (AppConfig.isNetworkAvailable(getApplicationContext())) {
				helper.closeMenu();
				startActivity(new Intent(SaveImageActivity.this,
						PrivacyActivity.class));
			} else
				Toast.makeText(
						getApplicationContext(),
						"Please check your internet connection !!!",
						Toast.LENGTH_SHORT).show();
		}
	}
	
	private void showTutorial() {
		final Dialog tutMainDialog = new Dialog(SaveImageActivity.this, R.style.CustomDialogTheme);
		// Back cannot close the tutorial, so the preference is only written through the Got it
		// button.
		tutMainDialog.setCancelable(false);
		tutMainDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		tutMainDialog.setContentView(R.layout.tutorial_dialog);
		TextView text1=(TextView)tutMainDialog.findViewById(R.id.text1);
		TextView text2=(TextView)tutMainDialog.findViewById(R.id.text2);
		Button next=(Button)tutMainDialog.findViewById(R.id.next);
		ImageView img=(ImageView) tutMainDialog.findViewById(R.id.image);
		img.setImageResource(R.drawable.tut_border);
		text1.setText(getResources().getString(R.string.BordertextHeader));
		text2.setText(getResources().getString(R.string.BorderFooter));		
		next.setText(getResources().getString(R.string.gotit));
		RelativeLayout relativeLayout=(RelativeLayout) tutMainDialog.findViewById(R.id.image_rel);
		DisplayMetrics displayMetrics = new DisplayMetrics();
        // The image area takes the full screen width and half of it as height. On a
        // 1080-pixel-wide screen that is 1080 by 540.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        relativeLayout.getLayoutParams().width=width;
        relativeLayout.getLayoutParams().height=width/2;
		next.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// commit writes the flag synchronously, so it is stored before the dialog goes
				// away.
				prefs.edit().putBoolean("addborder", true).commit();
				tutMainDialog.dismiss();
			}
		});
		// The animation style is set on the window attributes before show, so it applies to this
		// dialog's opening.
		tutMainDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
        tutMainDialog.show();  
       
	}
	
	/**
	 * Builds and shows a promo card for one app. The showAds flag only decides whether the side
	 * menu closes first, and each call here passes true.
	 */
	private void showInstallDialog(String appTitle, String dis, final String package1, int appBanner,
			int appIcons, Boolean showAds) {
    	if (showAds) {
			helper.closeMenu();
		}
		final Dialog installDialog = new android.app.Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		installDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A transparent window background, so only the card's own layout is visible.
		installDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		installDialog.setContentView(R.layout.k7531_37);
		installDialog.setCancelable(true);
		// show is called before the views are looked up and sized. The sizes set below apply when
		// the layout next runs.
		installDialog.show();
		RelativeLayout mainLayer = (RelativeLayout) installDialog
				.findViewById(R.id.main);
		LinearLayout linearTop = (LinearLayout) installDialog
				.findViewById(R.id.lintop);
		LinearLayout linearbottom = (LinearLayout) installDialog
				.findViewById(R.id.linbottom);
		Button installButton = (Button) installDialog
				.findViewById(R.id.btninstall);
		// screenWidth is set in setupViews, so the card is as tall as the screen is wide.
		mainLayer.getLayoutParams().height = AppConfig.screenWidth;
		ImageView imgbanner = (ImageView) installDialog
				.findViewById(R.id.imgbanner);
		ImageView imgLogo = (ImageView) installDialog
				.findViewById(R.id.icons);
		TextView txtName = (TextView) installDialog
				.findViewById(R.id.txt_appname);
		TextView txtDis = (TextView) installDialog
				.findViewById(R.id.txt_dis);
		imgbanner.setImageResource(appBanner);
		imgLogo.setImageResource(appIcons);
		txtName.setText(appTitle);
		txtDis.setText(dis);
		// The banner takes 55 percent of the card height. With a screen width of 1080 that is 1080
		// * 55 / 100 = 594 pixels.
		imgbanner.getLayoutParams().height = AppConfig.screenWidth * 55 / 100;

		// Tapping the strip above or below the card dismisses it, so both strips work as a close
		// area.
		linearbottom.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				installDialog.dismiss();
			}
		});
		linearTop.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				installDialog.dismiss();
			}
		});
		installButton.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				installDialog.dismiss();
				String packageName = package1;
				// The market URI is tried first. If no app can open it, the exception sends the
				// user to the same page over http in a browser.
				try {
					Intent intent = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + packageName));
					startActivity(intent);
				} catch (Exception e) {
					Intent intent = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id="
									+ packageName));
					startActivity(intent);
				}
			}
		});

	}
	
	/**
	 * Returns a new bitmap the size of the input: the input is scaled down by padding on every
	 * side and drawn centered on a backgroundColor fill. For a 600 by 800 input with padding 20, a
	 * 560 by 760 copy is drawn at (20, 20), leaving a 20-pixel border. Padding must stay below
	 * half the smaller side, because createScaledBitmap rejects a width or height of zero or less.
	 * It is synchronized on the activity, so only one border build runs at a time.
	 */
	synchronized Bitmap createBorderedBitmap(Bitmap bitmap) {
		int padding = BitmapUtils.getPadding(SaveImageActivity.this, borderWidth);
		Bitmap original = bitmap;
		// Same config as the source, so the output keeps its pixel format.
		Bitmap result = Bitmap.createBitmap(original.getWidth(), original.getHeight(), original.getConfig());
		Bitmap resized = Bitmap.createScaledBitmap(original, bitmap.getWidth() - padding * 2, bitmap.getHeight() - padding * 2, true);
		Canvas canvas = new Canvas(result);
		// The fill must come first; the scaled image drawn next covers everything except the
		// border.
		canvas.drawColor(backgroundColor);
	    canvas.drawBitmap(resized, padding, padding, null);
	    return result;
	}
	
	/**
	 * The progress dialog cannot be cancelled, so the user waits until SaveImageRunnable, which
	 * receives it, dismisses it. The show flag is passed straight to that runnable, and Done
	 * passes false.
	 */
	private void saveImage(final boolean show) {
		ProgressDialog dialog = ProgressDialog.show(SaveImageActivity.this, "", getResources().getString(R.string.save_image_), true);
		dialog.setCancelable(false);     
		new Thread(new SaveImageRunnable(this, show, dialog)).start();
		    
		// Whatever dismisses the progress dialog also triggers the ad. If the ad is not loaded
		// yet, onAdLoaded shows it later.
		dialog.setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface arg0) {
				showAd();
			}
		});
	}
	/**
	 * Does nothing unless the ad has finished loading, so calling it early or twice is harmless.
	 */
	final void showAd()
    {
        if (interstitialAd != null && interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
    }

    final void requestNewInterstitial()
    {
        // A new request is made only when no ad is already loaded, so a ready ad is not thrown
        // away.
        if (!interstitialAd.isLoaded()) {
        	// Each request is tagged for child-directed treatment.
        	AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
        	.tagForChildDirectedTreatment(true)    				
			.tagForChildDirectedTreatment(true)    				
			.build();
        	interstitialAd.loadAd(adRequest);
        }
    }
    @SuppressLint("NewApi")
    private void setupViews() {
    	
    	// The screen size in pixels is stored in AppConfig and read later by showInstallDialog.
    	// This must run before any promo card opens.
    	Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // Stored statically in AppConfig, so other code reading these values sees this screen's
        // size.
        AppConfig.screenWidth=size.x;
        AppConfig.screenHeight=size.y;
  
        helper = new AdHelper(this);
        // The menu layout is handed to AdHelper, and MenuButtonListener below handles the menu
        // button.
        helper.setupMenu(R.layout.k7531_39);

    	menuButton = (ImageView) findViewById(R.id.Img_menu);
    	// The menu button only forwards to MenuButtonListener with the same helper that the item
    	// clicks close.
    	menuButton.setOnClickListener(new MenuButtonListener(helper));
    	
    	rateAppLayout = (LinearLayout) findViewById(R.id.lin_rateapp);
        shareAppLayout = (LinearLayout) findViewById(R.id.lin_shareapp);
        moreAppLayout = (LinearLayout) findViewById(R.id.lin_moreapp);
        privacyLayout = (LinearLayout) findViewById(R.id.lin_pp);
        divider = findViewById(R.id.view_linepp);
        itemLayout1 = (LinearLayout) findViewById(R.id.lin_1);
        itemLayout2 = (LinearLayout) findViewById(R.id.lin_2);
        itemLayout3 = (LinearLayout) findViewById(R.id.lin_3);
        itemLayout4 = (LinearLayout) findViewById(R.id.lin_4);
        itemLayout5 = (LinearLayout) findViewById(R.id.lin_5);
        itemLayout6 = (LinearLayout) findViewById(R.id.lin_6);
        rateAppIcon = (ImageView) findViewById(R.id.img_rateapp);
        moreAppIcon = (ImageView) findViewById(R.id.img_moreapp);
        privacyIcon = (ImageView) findViewById(R.id.img_pp);
        shareAppIcon = (ImageView) findViewById(R.id.img_shareapp);
        itemIcon1 = (ImageView) findViewById(R.id.img_1);
        itemIcon2 = (ImageView) findViewById(R.id.img_2);
        itemIcon3 = (ImageView) findViewById(R.id.img_3);
        itemIcon4 = (ImageView) findViewById(R.id.img_4);
        itemIcon5 = (ImageView) findViewById(R.id.img_5);
        itemIcon6 = (ImageView) findViewById(R.id.img_6);

        // The promo icons and titles come from AppConfig, in the same order as the six onClick
        // branches. Row n opens the card for the app shown in row n.
        itemIcon1.setImageResource(AppConfig.shapeMixerIcon);
        itemIcon2.setImageResource(AppConfig.pipCameraIcon);
        itemIcon3.setImageResource(AppConfig.tvRemoteIcon);
        itemIcon4.setImageResource(AppConfig.cartoonIcon);
        itemIcon5.setImageResource(AppConfig.screenMirrorIcon);
        itemIcon6.setImageResource(AppConfig.flashlightIcon);

        moreAppText = (TextView) findViewById(R.id.txt_moreapp);
        privacyText = (TextView) findViewById(R.id.txt_pp);
        shareAppText = (TextView) findViewById(R.id.txt_shareapp);
        rateAppText = (TextView) findViewById(R.id.txt_rateapp);
        itemText1 = (TextView) findViewById(R.id.txt_1);
        itemText2 = (TextView) findViewById(R.id.txt_2);
        itemText3 = (TextView) findViewById(R.id.txt_3);
        itemText4 = (TextView) findViewById(R.id.txt_4);
        itemText5 = (TextView) findViewById(R.id.txt_5);
        itemText6 = (TextView) findViewById(R.id.txt_6);
        appNameText = (TextView) findViewById(R.id.txtacoutname);
        // The header text in the menu comes from AppConfig.defaultText.
        appNameText.setText(AppConfig.defaultText);

        itemText1.setText(AppConfig.shapeMixerTitle);
        itemText2.setText(AppConfig.pipCameraTitle);
        itemText3.setText(AppConfig.tvRemoteTitle);
        itemText4.setText(AppConfig.cartoonTitle);
        itemText5.setText(AppConfig.screenMirrorTitle);
        itemText6.setText(AppConfig.flashlightTitle);

        // Rows, icons and labels all share this activity as listener, so each entry answers
        // wherever it is tapped.
        shareAppLayout.setOnClickListener(this);
        rateAppLayout.setOnClickListener(this);
        moreAppLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        itemLayout1.setOnClickListener(this);
        itemLayout2.setOnClickListener(this);
        itemLayout3.setOnClickListener(this);
        itemLayout4.setOnClickListener(this);
        itemLayout5.setOnClickListener(this);
        itemLayout6.setOnClickListener(this);
        rateAppIcon.setOnClickListener(this);
        moreAppIcon.setOnClickListener(this);
        privacyIcon.setOnClickListener(this);
        shareAppIcon.setOnClickListener(this);
        itemIcon1.setOnClickListener(this);
        itemIcon2.setOnClickListener(this);
        itemIcon3.setOnClickListener(this);
        itemIcon4.setOnClickListener(this);
        itemIcon5.setOnClickListener(this);
        itemIcon6.setOnClickListener(this);

        moreAppText.setOnClickListener(this);
        privacyText.setOnClickListener(this);
        shareAppText.setOnClickListener(this);
        rateAppText.setOnClickListener(this);
        itemText1.setOnClickListener(this);
        itemText2.setOnClickListener(this);
        itemText3.setOnClickListener(this);
        itemText4.setOnClickListener(this);
        itemText5.setOnClickListener(this);
        itemText6.setOnClickListener(this);

        // The privacy entry and its divider are made visible here, whatever visibility the layout
        // gives them.
        divider.setVisibility(View.VISIBLE);
        privacyLayout.setVisibility(View.VISIBLE);

    }
    }
