/*
 * Turns an imported photo into a printable sheet: the picture is copied in a grid onto a white
 * canvas whose size comes from a JSON extra, and a copy scaled to the screen is shown while the
 * full sheet is kept for saving. onCreate reads the screen size, parses the size info, decodes the
 * photo at its own longest side, then calls tileImage. parseSizeInfo must run before tileImage,
 * and sourceBitmap must be set first, because the sheet dimensions and the bitmap config both come
 * from them. A rotation click flips the orientation and tiles again, and the done click hands off
 * to a background save. The screen also holds an interstitial ad, a side menu with rate, share,
 * more-apps and privacy entries, and six promo slots that each open a full-screen dialog.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class PrintPhotoActivity extends Activity implements OnClickListener {

	/**
	 * Created in onCreate before the first loadInterstitial call, which reads it without a null
	 * check.
	 */
	private InterstitialAd interstitialAd;

	private ImageView photoView;
	/**
	 * Sheet size set by parseSizeInfo. It stays 0 if the JSON fails or its type matches neither
	 * unit. Bitmap.createBitmap rejects a zero size, so every attempt in tileImage then fails and
	 * the invalid-size alert is shown.
	 */
	private int printHeight = 0;
	private int printWidth = 0;
	AdHelper adHelper;
	/**
	 * Longest side of the source bounds, for example 4000 for a 3000 by 4000 image.
	 */
	private int sourceMaxSide = 0;
	/**
	 * Full-resolution sheet, set just before the screen-sized copy replaces the local reference in
	 * tileImage.
	 */
	Bitmap resultBitmap;
	String label = "";

	/**
	 * Allows one automatic switch to landscape when a copy does not fit in portrait. After that, a
	 * photo that still does not fit shows the alert. The rotation button does not reset this flag.
	 */
	private boolean firstAttempt = true;
	/**
	 * When false, tileImage swaps printWidth and printHeight.
	 */
	private boolean portrait = true;
	private int targetSize = 0;
	/**
	 * Used only as the bounds for the on-screen copy of the sheet.
	 */
	private int screenHeight = 0, screenWidth = 0;
	private Bitmap sourceBitmap;
	private Uri sourceUri;

	private ImageView menuButton, rateAppImage, shareAppImage, moreAppImage,
			ppImage, image1, image2, image3, image4, image5, image6;
	private LinearLayout ppLayout,layout1Row,layout2Row,layout3Row,layout4Row,layout5Row,layout6Row;
	private TextView size1Label, size2Label, size3Label, size4Label, size5Label, size6Label,
			ppLabel, accountNameText, rateAppText, moreAppText,
			shareAppText;
	private LinearLayout shareAppLayout, moreAppLayout,
			rateAppLayout;
	private View ppDivider;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, so these calls
		// stay above it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_print_photo);
		interstitialAd = new InterstitialAd(PrintPhotoActivity.this);
		interstitialAd.setAdUnitId(PrintPhotoActivity.this.getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new PrintInterstitialListener(this));
		// Loading starts at creation so that a later showInterstitial can find the ad ready.
		loadInterstitial();

		photoView = (ImageView) findViewById(R.id.image);

		final Intent incomingIntent = getIntent();
		sourceUri = incomingIntent.getData();
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		screenWidth = displaymetrics.widthPixels;
		screenHeight = displaymetrics.heightPixels;
		try {
			// get size info from intent
			final Bundle extras = incomingIntent.getExtras();
			String sizeInfo = extras.getString("sizeInfo");
			parseSizeInfo(sizeInfo);
			// calculate required size
			final BitmapFactory.Options options = BitmapUtils.decodeBounds(
					sourceUri, PrintPhotoActivity.this);
			// The larger of the decoded bounds is passed to loadBitmap as targetSize, so the
			// request matches the source's own longest side.
			sourceMaxSide = (options.outWidth > options.outHeight) ? options.outWidth
					: options.outHeight;
			targetSize = sourceMaxSide;
			sourceBitmap = BitmapUtils
					.loadBitmap(sourceUri, PrintPhotoActivity.this,
							targetSize);

			// Reached only if decoding did not throw. An IOException skips tiling and shows the
			// import error instead.
			tileImage();
		} catch (IOException e) {
			e.printStackTrace();
			showAlert(getResources().getString(R.string.alert),
					getResources().getString(R.string.import_error));
		}
		Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.anim_blink);
		View foo = findViewById(R.id.done);
		foo.startAnimation(anim);
		// Menu setup runs after tiling, and any exception from it is discarded so that onCreate
		// still completes.
		try {
			initViews();
		} catch (Exception e) {
		}
	}

	/**
	 * Reads the keys width, height and type. Pixel units are used as given, and physical units are
	 * multiplied by 12, so 35 by 45 becomes 420 by 540. A missing key throws JSONException, which
	 * leaves the previous values in place.
	 */
	private void parseSizeInfo(String sizeInfo) {
		try {
			JSONObject size = new JSONObject(sizeInfo);
			int w = size.getInt("width");
			int h = size.getInt("height");
			if (size.getInt("type") == PhotoSizeInfo.UNIT_PIXEL) {
				printWidth = w;
				printHeight = h;
			}
			if (size.getInt("type") == PhotoSizeInfo.UNIT_PHYSICAL) {
				printWidth = w * 12;
				printHeight = h * 12;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void tileImage() {
		int width = printWidth;
		int height = printHeight;
		// Landscape swaps the sides, so a 420 by 540 sheet becomes 540 by 420.
		if (!portrait) {
			width = printHeight;
			height = printWidth;
		}
		Bitmap pbm = null;
		float pScale = 1;
		float scale = 1f;
		// Tries scales 1.0, 0.9, 0.8 and so on while scale stays at or above 0.5, stopping at the
		// first blank bitmap that can be created at that scale. pScale keeps that scale and is
		// applied to the source and layout sizes below.
		while (scale >= 0.5) {
			pbm = createBlankBitmap((int) (width * scale), (int) (height * scale));
			if (pbm != null) {
				pScale = scale;
				break;
			} else {
				scale -= 0.1f;
			}
		}
		// Every scale down to 0.5 failed to allocate, so no sheet is drawn.
		if (pbm == null) {
			showAlert(
					getResources().getString(R.string.invalid_size_title),
					getResources().getString(R.string.invalid_size_msg));
		} else {
			try {
				// The photo shrinks by the same pScale as the sheet, so each copy keeps the same
				// size relative to the page as it would at full scale.
				Bitmap scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap,
						(int) (sourceBitmap.getWidth() * pScale),
						(int) (sourceBitmap.getHeight() * pScale), true);

				int aspectWidth = (int) (width * pScale);
				int aspectHeight = (int) (height * pScale);
				// Integer division counts whole copies per row and column. For example, a 1200 by
				// 1800 sheet with a 400 by 500 tile gives 3 across and 3 down.
				int horImages = aspectWidth / scaledBitmap.getWidth();
				int verImages = aspectHeight / scaledBitmap.getHeight();
				// A zero count means not even one copy fits. The first time, this retries in
				// landscape by calling itself, and the sheet allocated in this call is not used.
				if (horImages == 0 || verImages == 0) {
					if (firstAttempt) {
						firstAttempt = false;
						portrait = false;
						tileImage();
					} else {
						showAlert(
								getResources().getString(
										R.string.invalid_size_title),
								getResources().getString(
										R.string.invalid_size_msg));
					}
				} else {
					// The leftover space is split into count plus one equal gaps, giving the same
					// margin at both edges and between copies. For example, width 1300 with a 400
					// tile gives 3 copies, a remainder of 100 and a gap of 25, so x is 25, 450 and
					// 875, leaving 25 on the right.
					int remainingX = aspectWidth
							% scaledBitmap.getWidth();
					int incrementX = remainingX / (horImages + 1);
					int remainingY = aspectHeight
							% scaledBitmap.getHeight();
					int incrementY = remainingY / (verImages + 1);

					Canvas canvas = new Canvas(pbm);
					// A new bitmap starts transparent, so the white fill makes the gaps print
					// white.
					canvas.drawColor(Color.WHITE);
					for (int i = 0; i < verImages; i++) {
						float y = incrementY * (i + 1) + scaledBitmap.getHeight() * i;
						for (int j = 0; j < horImages; j++) {
							float x = incrementX * (j + 1) + scaledBitmap.getWidth() * j;
							canvas.drawBitmap(scaledBitmap, x, y, null);
						}
					}
					// scale to screen
					resultBitmap = pbm;
					pbm = BitmapUtils.resizeBitmap(pbm, screenWidth,
							screenHeight);
					photoView.setImageBitmap(pbm);
				}
			} catch (OutOfMemoryError e) {
				showAlert(
						getResources().getString(R.string.invalid_size_title),
						getResources().getString(R.string.invalid_size_msg));
			} catch (RuntimeException e) {
				showAlert(
						getResources().getString(R.string.invalid_size_title),
						getResources().getString(R.string.invalid_size_msg));
			}
		}
	}

	/**
	 * Returns null instead of throwing, so tileImage can try a smaller scale. It copies
	 * sourceBitmap's config, so the source must already be loaded.
	 */
	private Bitmap createBlankBitmap(int width, int height) {
		Bitmap blankBm = null;
		try {
			blankBm = Bitmap.createBitmap(width, height,
					sourceBitmap.getConfig());
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		return blankBm;
	}
	@SuppressLint("NewApi")
	private void initViews() {
		// Stores the display size in shared AppConfig fields, which showPromoDialog later reads.
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// showPromoDialog uses screenWidth as the dialog height.
		AppConfig.screenWidth = size.x;
		AppConfig.screenHeight = size.y;

		// onClick and showPromoDialog call adHelper.closeMenu, so they depend on this line having
		// run.
		adHelper = new AdHelper(PrintPhotoActivity.this);
		adHelper.setupMenu(R.layout.k7531_39);

		menuButton = (ImageView) findViewById(R.id.Img_menu);
		menuButton.setOnClickListener(new MenuButtonListener(adHelper));

		rateAppLayout = (LinearLayout) findViewById(R.id.lin_rateapp);
		shareAppLayout = (LinearLayout) findViewById(R.id.lin_shareapp);
		moreAppLayout = (LinearLayout) findViewById(R.id.lin_moreapp);
		ppLayout = (LinearLayout) findViewById(R.id.lin_pp);
		ppDivider = findViewById(R.id.view_linepp);
		
		layout1Row = (LinearLayout) findViewById(R.id.lin_1);
		layout2Row = (LinearLayout) findViewById(R.id.lin_2);
		layout3Row = (LinearLayout) findViewById(R.id.lin_3);
		layout4Row = (LinearLayout) findViewById(R.id.lin_4);
		layout5Row = (LinearLayout) findViewById(R.id.lin_5);
		layout6Row = (LinearLayout) findViewById(R.id.lin_6);

		rateAppImage = (ImageView) findViewById(R.id.img_rateapp);
		moreAppImage = (ImageView) findViewById(R.id.img_moreapp);
		ppImage = (ImageView) findViewById(R.id.img_pp);
		shareAppImage = (ImageView) findViewById(R.id.img_shareapp);
		image1 = (ImageView) findViewById(R.id.img_1);
		image2 = (ImageView) findViewById(R.id.img_2);
		image3 = (ImageView) findViewById(R.id.img_3);
		image4 = (ImageView) findViewById(R.id.img_4);
		image5 = (ImageView) findViewById(R.id.img_5);
		image6 = (ImageView) findViewById(R.id.img_6);

		// Each promo slot gets its icon and title from AppConfig. Its row, image and text all use
		// this activity as listener, so a tap on any of the three reaches the same branch in
		// onClick.
		image1.setImageResource(AppConfig.shapeMixerIcon);
		image2.setImageResource(AppConfig.pipCameraIcon);
		image3.setImageResource(AppConfig.tvRemoteIcon);
		image4.setImageResource(AppConfig.cartoonIcon);
		image5.setImageResource(AppConfig.screenMirrorIcon);
		image6.setImageResource(AppConfig.flashlightIcon);

		moreAppText = (TextView) findViewById(R.id.txt_moreapp);
		ppLabel = (TextView) findViewById(R.id.txt_pp);
		shareAppText = (TextView) findViewById(R.id.txt_shareapp);
		rateAppText = (TextView) findViewById(R.id.txt_rateapp);
		accountNameText = (TextView) findViewById(R.id.txtacoutname);
		accountNameText.setText(AppConfig.defaultText);

		size1Label = (TextView) findViewById(R.id.txt_1);
		size2Label = (TextView) findViewById(R.id.txt_2);
		size3Label = (TextView) findViewById(R.id.txt_3);
		size4Label = (TextView) findViewById(R.id.txt_4);
		size5Label = (TextView) findViewById(R.id.txt_5);
		size6Label = (TextView) findViewById(R.id.txt_6);
		
		size1Label.setText(AppConfig.shapeMixerTitle);
		size2Label.setText(AppConfig.pipCameraTitle);
		size3Label.setText(AppConfig.tvRemoteTitle);
		size4Label.setText(AppConfig.cartoonTitle);
		size5Label.setText(AppConfig.screenMirrorTitle);
		size6Label.setText(AppConfig.flashlightTitle);

		shareAppLayout.setOnClickListener(this);
		rateAppLayout.setOnClickListener(this);
		moreAppLayout.setOnClickListener(this);
		ppLayout.setOnClickListener(this);
		
		layout1Row.setOnClickListener(this);
		layout2Row.setOnClickListener(this);
		layout3Row.setOnClickListener(this);
		layout4Row.setOnClickListener(this);
		layout5Row.setOnClickListener(this);
		layout6Row.setOnClickListener(this);

		rateAppImage.setOnClickListener(this);
		moreAppImage.setOnClickListener(this);
		ppImage.setOnClickListener(this);
		shareAppImage.setOnClickListener(this);
		image1.setOnClickListener(this);
		image2.setOnClickListener(this);
		image3.setOnClickListener(this);
		image4.setOnClickListener(this);
		image5.setOnClickListener(this);
		image6.setOnClickListener(this);

		moreAppText.setOnClickListener(this);
		ppLabel.setOnClickListener(this);
		shareAppText.setOnClickListener(this);
		rateAppText.setOnClickListener(this);
		size1Label.setOnClickListener(this);
		size2Label.setOnClickListener(this);
		size3Label.setOnClickListener(this);
		size4Label.setOnClickListener(this);
		size5Label.setOnClickListener(this);
		size6Label.setOnClickListener(this);
		
		// The privacy entry and its divider are made visible here.
		ppDivider.setVisibility(View.VISIBLE);
		ppLayout.setVisibility(View.VISIBLE);
	}
	@Override
	public void onClick(View v) {
		// saveImage(false) is the only call to saveImage in this class.
		if (v.getId() == R.id.done) {
			saveImage(false);
		} else if (v.getId() == R.id.btn_rotation) {
			// Toggles the orientation and builds a new sheet, allocating again on each press.
			if (portrait) {
				portrait = false;
			} else {
				portrait = true;
			}
			tileImage();
		}else if (v.getId() == R.id.lin_rateapp || v.getId() == R.id.img_rateapp
				|| v.getId() == R.id.txt_rateapp) {
			adHelper.closeMenu();
			try {
				// Opens the store page for this package. If no app handles the market URI, the
				// exception is caught and nothing happens.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + this.getPackageName())));
			} catch (Exception e1) {
			}
		} else if (v.getId() == R.id.lin_moreapp || v.getId() == R.id.img_moreapp
				|| v.getId() == R.id.txt_moreapp) {
			adHelper.closeMenu();
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse(AppConfig.storeSearchUrl)));

			} catch (Exception e2) {
			}
		} else if (v.getId() == R.id.lin_shareapp|| v.getId() == R.id.img_shareapp
				|| v.getId() == R.id.txt_shareapp) {
			adHelper.closeMenu();
			try {
				// Shares plain text made of the app name, a fixed message and a store link built
				// from the package name.
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent
						.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				sendIntent.setType("text/plain");
				sendIntent
						.putExtra(
								Intent.EXTRA_TEXT,
								new StringBuilder()
										.append(PrintPhotoActivity.this
												.getResources().getString(
														R.string.app_name))
										.append(":-")
										.append("\n")
										.append("Create your cool photo collage with this awesome app. Please download via below link. ")
										.append("\n")
										.append("https://play.google.com/store/apps/details?id=")
										.append(getPackageName()).toString());
				startActivity(sendIntent);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(),
						"Error , Please try Again", Toast.LENGTH_SHORT).show();
			}
		} else if (v.getId() == R.id.lin_1 || v.getId() == R.id.img_1
				|| v.getId() == R.id.txt_1) {
			// Each slot passes its five AppConfig values with isClick true, so the menu closes
			// before the dialog opens.
			showPromoDialog(AppConfig.shapeMixerTitle, AppConfig.shapeMixerDescription, AppConfig.shapeMixerPackage, AppConfig.shapeMixerBanner, AppConfig.shapeMixerIcon, true);
		} else if (v.getId() == R.id.lin_2 || v.getId() == R.id.img_2
				|| v.getId() == R.id.txt_2) {
			showPromoDialog(AppConfig.pipCameraTitle, AppConfig.pipCameraDescription, AppConfig.pipCameraPackage, AppConfig.pipCameraBanner, AppConfig.pipCameraIcon, true);
		}else if (v.getId() == R.id.lin_3 || v.getId() == R.id.img_3
				|| v.getId() == R.id.txt_3) {
			showPromoDialog(AppConfig.tvRemoteTitle, AppConfig.tvRemoteDescription, AppConfig.tvRemotePackage, AppConfig.tvRemoteBanner, AppConfig.tvRemoteIcon, true);
		} else if (v.getId() == R.id.lin_4 || v.getId() == R.id.img_4
				|| v.getId() == R.id.txt_4) {
			showPromoDialog(AppConfig.cartoonTitle, AppConfig.cartoonDescription, AppConfig.cartoonPackage, AppConfig.cartoonBanner, AppConfig.cartoonIcon, true);
		} else if (v.getId() == R.id.lin_5 || v.getId() == R.id.img_5
				|| v.getId() == R.id.txt_5) {
			showPromoDialog(AppConfig.screenMirrorTitle, AppConfig.screenMirrorDescription, AppConfig.screenMirrorPackage, AppConfig.screenMirrorBanner, AppConfig.screenMirrorIcon, true);
		} else if (v.getId() == R.id.lin_6 || v.getId() == R.id.img_6
				|| v.getId() == R.id.txt_6) {
			showPromoDialog(AppConfig.flashlightTitle, AppConfig.flashlightDescription, AppConfig.flashlightPackage, AppConfig.flashlightBanner, AppConfig.flashlightIcon, true);
		} else if (v.getId() == R.id.lin_pp|| v.getId() == R.id.img_pp
				|| v.getId() == R.id.txt_pp) {
			// The privacy screen opens only with a network connection. Otherwise a toast is shown
			// and the menu stays open.
			if(AppConfig.isNetworkAvailable(getApplicationContext())){
				adHelper.closeMenu();
				startActivity(new Intent(this,PrivacyActivity.class));
			}else{
				Toast.makeText(getApplicationContext(), "Please check your internet connection !!!", Toast.LENGTH_SHORT).show();
			}
		}
	}

	private void showPromoDialog(final String title,final String description,final String packageStr,int bannerImage, int iconImage, final Boolean isClick) {
		// Each click that opens a promo closes the side menu before the dialog is built.
		if(isClick){
			adHelper.closeMenu();
		}
		// A full-screen theme with a transparent window background lets the layout draw its own
		// frame.
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.k7531_37);
		dialog.setCancelable(true);
		dialog.show();
		final RelativeLayout main= (RelativeLayout)dialog.findViewById(R.id.main);
		final LinearLayout top= (LinearLayout) dialog.findViewById(R.id.lintop);
		final LinearLayout bottom= (LinearLayout) dialog.findViewById(R.id.linbottom);
		final Button done=(Button) dialog.findViewById(R.id.btninstall);

		main.getLayoutParams().height = AppConfig.screenWidth;

		ImageView banner = (ImageView) dialog.findViewById(R.id.imgbanner);
		ImageView icons = (ImageView) dialog.findViewById(R.id.icons);
		TextView appName = (TextView) dialog.findViewById(R.id.txt_appname);
		TextView dis = (TextView) dialog.findViewById(R.id.txt_dis);

		banner.setImageResource(bannerImage);  
		icons.setImageResource(iconImage); 
		appName.setText(title); 
		dis.setText(description); 
		// Banner height is 55 percent of screenWidth. Example: 1080 gives 594.
		banner.getLayoutParams().height = AppConfig.screenWidth * 55 / 100;

		// Tapping the top or bottom area dismisses the dialog, and the install button receives the
		// package name for that slot.
		bottom.setOnClickListener(new DismissDialogListener(this, dialog));
		top.setOnClickListener(new DismissDialogListener(this, dialog));
		done.setOnClickListener(new InstallClickListener(this, dialog, packageStr));
	}

	private void saveImage(boolean shareAndSave) {
		// The progress dialog cannot be cancelled, which blocks input while SaveImageTask runs on
		// its own thread with the dialog and the shareAndSave flag.
		ProgressDialog progressDialog = ProgressDialog
				.show(PrintPhotoActivity.this,
						"",
						getResources().getString(R.string.save_image_), true);
		progressDialog.setCancelable(false);
		final Thread saveThread = new Thread(new SaveImageTask(
				PrintPhotoActivity.this, shareAndSave, progressDialog));
		saveThread.start();
		progressDialog.setOnDismissListener(new SaveDismissListener(this));
	}

	/**
	 * Not cancelable, so OK, which closes the screen when no sheet was built, is the only way out.
	 */
	private void showAlert(String title, String message) {
		int theme;
		// Device-default dialog styling is chosen from API level 14 onward, and older releases
		// fall back to the classic dialog theme.
		if (Build.VERSION.SDK_INT >= 14) {
			theme = android.R.style.Theme_DeviceDefault_Dialog;
		} else {
			theme = android.R.style.Theme_Dialog;
		}
		AlertDialog alertDialog = new AlertDialog.Builder(
				PrintPhotoActivity.this, theme)
				.setTitle(title)
				.setIcon(R.drawable.appicon)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(
						getResources().getString(R.string.ok),
						new OkClickListener(this)).create();
		// The custom window animation is set on the created dialog before show, so it applies when
		// the dialog first appears.
		alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
		alertDialog.show();
	}

	final void showInterstitial() {
		// Show the ad if it's ready, otherwise load it.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else { 
			loadInterstitial();
		}
	}

	final void loadInterstitial() {
		// A request is skipped while an ad is already loaded, so repeated calls do not replace a
		// ready ad.
		if (!interstitialAd.isLoaded()) {
			// The request is tagged for child-directed treatment.
			AdRequest adRequest = new AdRequest.Builder().
				tagForChildDirectedTreatment(true).tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}
}
