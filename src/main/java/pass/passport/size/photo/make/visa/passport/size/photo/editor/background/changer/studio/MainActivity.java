/*
 * Home screen setup and dispatch: onCreate goes fullscreen, opens the "MyPrefs" preferences,
 * builds and loads one interstitial, then wires every home button and side menu row to this
 * activity's onClick. Picking a photo runs through openGallery with request code 1 and comes back
 * in onActivityResult, which passes the Uri on. setupMenu also stores the screen size in
 * AppConfig, and showAppDialog later reads it to size its card, so the menu must be set up before
 * any promo dialog opens.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Home screen: "start" picks a photo from the device and opens it in OrientationActivity,
 * "mygallery" opens the saved photos. Back asks to exit, then shows the exit page.
 */
public class MainActivity extends Activity implements View.OnClickListener {

	/**
	 * Built in setupMenu and closed by the menu actions before they open anything.
	 */
	AdHelper sideMenu;
	/**
	 * Read on every start tap rather than cached, so a stored "mainpage" flag takes effect on the
	 * next tap.
	 */
	SharedPreferences prefs;
	/**
	 * Created once in onCreate; loadInterstitial dereferences it, so nothing may call that method
	 * earlier.
	 */
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which otherwise throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener(this));
		loadInterstitial();

		// Needs the content view set above, since it looks up views by id.
		setupMenu();
	}

	private void setupMenu() {
		Point size = new Point();
		// Pixel size of the default display, taken once per onCreate.
		getWindowManager().getDefaultDisplay().getSize(size);
		// Screen width and height; the promo dialog reads the width.
		AppConfig.screenWidth = size.x;
		AppConfig.screenHeight = size.y;

		sideMenu = new AdHelper(this);
		sideMenu.setupMenu(R.layout.k7531_39);
		findViewById(R.id.Img_menu).setOnClickListener(new MainMenuClickListener(this));

		// The two home buttons, then the menu entries: each reacts to its row, icon and text alike.
		int[] rows = {R.id.start, R.id.mygallery, R.id.lin_rateapp, R.id.img_rateapp, R.id.txt_rateapp, R.id.lin_moreapp, R.id.img_moreapp,
				R.id.txt_moreapp, R.id.lin_shareapp, R.id.img_shareapp, R.id.txt_shareapp, R.id.lin_pp, R.id.img_pp,
				R.id.txt_pp, R.id.lin_1, R.id.img_1, R.id.txt_1, R.id.lin_2, R.id.img_2, R.id.txt_2, R.id.lin_3,
				R.id.img_3, R.id.txt_3, R.id.lin_4, R.id.img_4, R.id.txt_4, R.id.lin_5, R.id.img_5, R.id.txt_5,
				R.id.lin_6, R.id.img_6, R.id.txt_6};
		// Every id must exist in this window by now: findViewById returns null for a missing one
		// and setOnClickListener then throws a NullPointerException.
		for (int id : rows) {
			findViewById(id).setOnClickListener(this);
		}
		((ImageView) findViewById(R.id.img_1)).setImageResource(AppConfig.shapeMixerIcon);
		((ImageView) findViewById(R.id.img_2)).setImageResource(AppConfig.pipCameraIcon);
		((ImageView) findViewById(R.id.img_3)).setImageResource(AppConfig.tvRemoteIcon);
		((ImageView) findViewById(R.id.img_4)).setImageResource(AppConfig.cartoonIcon);
		((ImageView) findViewById(R.id.img_5)).setImageResource(AppConfig.screenMirrorIcon);
		((ImageView) findViewById(R.id.img_6)).setImageResource(AppConfig.flashlightIcon);
		((TextView) findViewById(R.id.txt_1)).setText(AppConfig.shapeMixerTitle);
		((TextView) findViewById(R.id.txt_2)).setText(AppConfig.pipCameraTitle);
		((TextView) findViewById(R.id.txt_3)).setText(AppConfig.tvRemoteTitle);
		((TextView) findViewById(R.id.txt_4)).setText(AppConfig.cartoonTitle);
		((TextView) findViewById(R.id.txt_5)).setText(AppConfig.screenMirrorTitle);
		((TextView) findViewById(R.id.txt_6)).setText(AppConfig.flashlightTitle);
		((TextView) findViewById(R.id.txtacoutname)).setText(AppConfig.defaultText);
		// The privacy row and its divider line are forced visible, whatever the layout says.
		findViewById(R.id.view_linepp).setVisibility(View.VISIBLE);
		findViewById(R.id.lin_pp).setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		// Each menu row has three ids (row, icon, text) that lead to the same branch; an id not
		// listed falls through and nothing happens.
		int id = v.getId();
		if (id == R.id.start) {
			// The tutorial shows until its button has been pressed once; that button opens the
			// picker.
			if (prefs.getBoolean("mainpage", false)) {
				openGallery();
			} else {
				showTutorialDialog();
			}
		} else if (id == R.id.mygallery) {
			startActivity(new Intent(this, GalleryActivity.class));
		} else if (id == R.id.lin_rateapp || id == R.id.img_rateapp || id == R.id.txt_rateapp) {
			sideMenu.closeMenu();
			try {
				// Any failure, such as no app for market: links, is swallowed after the menu has
				// already closed.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
			} catch (Exception e) {
			}
		} else if (id == R.id.lin_moreapp || id == R.id.img_moreapp || id == R.id.txt_moreapp) {
			sideMenu.closeMenu();
			try {
				// The more-apps link gets the same silent handling.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.storeSearchUrl)));
			} catch (Exception e) {
			}
		} else if (id == R.id.lin_shareapp || id == R.id.img_shareapp || id == R.id.txt_shareapp) {
			sideMenu.closeMenu();
			try {
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + ":-" + "\n"
						+ "Create your cool passport photo with this awesome app. Please download via below link. "
						+ "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
				// Without an app for text/plain sends, startActivity throws and the toast below
				// reports it.
				startActivity(sendIntent);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
			}
		} else if (id == R.id.lin_pp || id == R.id.img_pp || id == R.id.txt_pp) {
			// The privacy page opens only with a connection. Otherwise a toast is shown and the
			// menu stays open.
			if (AppConfig.isNetworkAvailable(getApplicationContext())) {
				sideMenu.closeMenu();
				startActivity(new Intent(this, PrivacyActivity.class));
			} else {
				Toast.makeText(getApplicationContext(), "Please check your internet connection !!!", Toast.LENGTH_SHORT).show();
			}
		} else if (id == R.id.lin_1 || id == R.id.img_1 || id == R.id.txt_1) {
			// The six promo rows differ only in which AppConfig title, description, package,
			// banner and icon they pass; showAppDialog closes the menu itself.
			showAppDialog(AppConfig.shapeMixerTitle, AppConfig.shapeMixerDescription, AppConfig.shapeMixerPackage,
					AppConfig.shapeMixerBanner, AppConfig.shapeMixerIcon);
		} else if (id == R.id.lin_2 || id == R.id.img_2 || id == R.id.txt_2) {
			showAppDialog(AppConfig.pipCameraTitle, AppConfig.pipCameraDescription, AppConfig.pipCameraPackage,
					AppConfig.pipCameraBanner, AppConfig.pipCameraIcon);
		} else if (id == R.id.lin_3 || id == R.id.img_3 || id == R.id.txt_3) {
			showAppDialog(AppConfig.tvRemoteTitle, AppConfig.tvRemoteDescription, AppConfig.tvRemotePackage,
					AppConfig.tvRemoteBanner, AppConfig.tvRemoteIcon);
		} else if (id == R.id.lin_4 || id == R.id.img_4 || id == R.id.txt_4) {
			showAppDialog(AppConfig.cartoonTitle, AppConfig.cartoonDescription, AppConfig.cartoonPackage,
					AppConfig.cartoonBanner, AppConfig.cartoonIcon);
		} else if (id == R.id.lin_5 || id == R.id.img_5 || id == R.id.txt_5) {
			showAppDialog(AppConfig.screenMirrorTitle, AppConfig.screenMirrorDescription, AppConfig.screenMirrorPackage,
					AppConfig.screenMirrorBanner, AppConfig.screenMirrorIcon);
		} else if (id == R.id.lin_6 || id == R.id.img_6 || id == R.id.txt_6) {
			showAppDialog(AppConfig.flashlightTitle, AppConfig.flashlightDescription, AppConfig.flashlightPackage,
					AppConfig.flashlightBanner, AppConfig.flashlightIcon);
		}
	}

	private void showAppDialog(String appName, String appInfo, String packageName, int appImageId, int appIcon) {
		sideMenu.closeMenu();
		// Full-screen theme with a transparent window background, so only the card from the layout
		// shows.
		Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView(R.layout.k7531_37);
		dialog.setCancelable(true);
		dialog.show();

		// The card is as high as the screen is wide; the banner takes 55% of that.
		dialog.findViewById(R.id.main).getLayoutParams().height = AppConfig.screenWidth;
		ImageView promoImage = (ImageView) dialog.findViewById(R.id.imgbanner);
		promoImage.setImageResource(appImageId);
		// Integer math: a 1080 px wide screen gives a 1080 px card and a 1080 * 55 / 100 = 594 px
		// banner; 720 gives 396.
		promoImage.getLayoutParams().height = (AppConfig.screenWidth * 55) / 100;
		((ImageView) dialog.findViewById(R.id.icons)).setImageResource(appIcon);
		((TextView) dialog.findViewById(R.id.txt_appname)).setText(appName);
		((TextView) dialog.findViewById(R.id.txt_dis)).setText(appInfo);

		// The install button closes the dialog and opens packageName's store listing through
		// InstallClickListener; the top and bottom areas get their own listeners with the same
		// dialog.
		dialog.findViewById(R.id.linbottom).setOnClickListener(new DismissDialogListener(this, dialog));
		dialog.findViewById(R.id.lintop).setOnClickListener(new DismissDialogCloseListener(this, dialog));
		dialog.findViewById(R.id.btninstall).setOnClickListener(new InstallClickListener(this, dialog, packageName));
	}

	private void showTutorialDialog() {
		// Built fresh on each start tap until the flag is stored, with the custom dialog theme.
		Dialog dialog = new Dialog(this, R.style.CustomDialogTheme);
		// Not cancelable: only its button closes it, which also stores the "mainpage" flag.
		dialog.setCancelable(false);
		// As in onCreate, the no-title feature is requested before the content view is set.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.tutorial_dialog);
		((TextView) dialog.findViewById(R.id.text1)).setText("Start with a photo");
		((TextView) dialog.findViewById(R.id.text2)).setText(
				"Pick a clear, front-facing photo from your device, then choose the passport or visa size.");
		dialog.findViewById(R.id.next).setOnClickListener(new MainPageDialogClickListener(this, dialog));
		// Set before show() so the animation applies to this showing.
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
		dialog.show();
	}

	/** Lets the user pick a picture; onActivityResult opens it. */
	void openGallery() {
		startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick returns RESULT_CANCELED and opens nothing; on success the picked
		// content Uri goes to OrientationActivity as intent data.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			startActivity(new Intent(this, OrientationActivity.class).setData(data.getData()));
		}
	}

	/**
	 * super.onBackPressed is never called, so a back press alone never leaves this screen; a new
	 * dialog is built each time.
	 */
	@Override
	public void onBackPressed() {
		// "Yes" opens the exit page and finishes this screen; "No" only closes the dialog.
		AlertDialog alert = new AlertDialog.Builder(this)
				.setTitle(getResources().getString(R.string.app_name))
				.setIcon(R.drawable.appicon)
				.setMessage("Do you want to exit?")
				.setPositiveButton(getResources().getString(R.string.yes), new ExitConfirmListener(this))
				.setNegativeButton(getResources().getString(R.string.no), new ExitCancelListener(this))
				.create();
		// The window exists once create() has run, so the animation is set before show().
		alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
		alert.show();
	}

	/**
	 * Package-visible so listener classes in this package can call it; every request is tagged for
	 * child-directed treatment.
	 */
	final void loadInterstitial() {
		// Skips the request while an ad is already loaded, so a ready ad is not replaced.
		if (!interstitialAd.isLoaded()) {
			interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		}
	}
}
