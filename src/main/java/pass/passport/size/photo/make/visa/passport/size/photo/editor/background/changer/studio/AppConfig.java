/*
 * Holds app-wide settings as public static fields: the screen size, a store search URI, three
 * promo page URLs and seven promo entries for other apps. It also has one helper that checks for a
 * network connection. Because every field is static and not final, any screen can read or
 * overwrite them without an instance, and a change is seen everywhere at once. The promo fields
 * form groups of five that belong together only through a shared name prefix, so adding or
 * renaming an entry means keeping all five fields in step by hand.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Application subclass holding static promo entries, each a title, package, description, banner
 * and icon resource. screenWidth and screenHeight are stored in pixels by each screen with a side
 * menu (0 until then); the promo card is sized from the width.
 */
public class AppConfig extends Application {
		public static int screenHeight;
		public static int screenWidth;
		
		/**
		 * A market-scheme URI that runs a store search by publisher.
		 */
		public static String storeSearchUrl = "market://search?q=pub:Example+Publisher";
		/**
		 * Start, exit and privacy pages for the promo screens, kept as three separate URL strings.
		 */
		public static String appStartUrl = "http://www.promo.example/PhotoCollageMaker/Start/";
		public static String appExitUrl  = "http://www.promo.example/PhotoCollageMaker/Exit/";
		public static String appPrivacyUrl = "http://www.promo.example/PhotoCollageMaker/Privacy/";

		public static String defaultText = "";
		
		/**
		 * First promo group. Each group pairs text shown to the user with a package name and two
		 * drawable resource ids that are resolved at compile time.
		 */
		public static String shapeMixerTitle	= "Photo Collage Shape Mixer";
		public static String shapeMixerPackage = "photo.stickers.snappy";
		/**
		 * The description is joined from two literals at compile time, so it stays a single
		 * constant string.
		 */
		public static String shapeMixerDescription	= "Discover This Amazing Application ; All our Apps are compatible with all Android version and all Smartphones Brands "+
				".Download it and enjoy yourself!.";
		public static int shapeMixerBanner = R.drawable.bannershapecollage;
		public static int shapeMixerIcon = R.drawable.iconphotocollageshapemixer;
		

		public static String pipCameraTitle	= "PIP Camera HD";
		public static String pipCameraPackage = "collagephoto.pipcamera.photomontage";
		public static String pipCameraDescription	= "Discover This Amazing Application ; All our Apps are compatible with all Android version and all Smartphones Brands "+
				"Download it and enjoy yourself!.";
		public static int pipCameraBanner = R.drawable.banner3dcollage;
		public static int pipCameraIcon = R.drawable.icon3dcollage;
		
		public static String tvRemoteTitle	= "TV Remote Control";
		public static String tvRemotePackage = "hand.universal.tv.remote.control";
		public static String tvRemoteDescription	= "Discover This Amazing Application ; All our Apps are compatible with all Android version and all Smartphones Brands "+
				"Download it and enjoy yourself!.";
		public static int tvRemoteBanner = R.drawable.bannercube3d;
		public static int tvRemoteIcon = R.drawable.icon3dcube;

		
		public static String cartoonTitle	= "Cartoon Yourself app";
		public static String cartoonPackage = "cartoon.yourself.photoeditor";
		public static String cartoonDescription	= "Discover This Amazing Application ; All our Apps are compatible with all Android version and all Smartphones Brands "+
				"Download it and enjoy yourself!.";
		public static int cartoonBanner = R.drawable.bannertextcollage;
		public static int cartoonIcon = R.drawable.icontextcollage;

		
		public static String screenMirrorTitle	= "Screen Mirroring TV";
		public static String screenMirrorPackage = "screenmirroring.screen.mirroring";
		public static String screenMirrorDescription	= "Discover This Amazing Application ; All our Apps are compatible with all Android version and all Smartphones Brands "+
				"Download it and enjoy yourself!.";
		public static int screenMirrorBanner = R.drawable.bannerpostercollage;
		public static int screenMirrorIcon = R.drawable.iconposter;
		
		public static String flashlightTitle	= "LED Flashlight - Torch";
		public static String flashlightPackage = "flashlight.torch.led.flash";
		public static String flashlightDescription	= "Discover This Amazing Application ; All our Apps are compatible with all Android version and all Smartphones Brands "+
				"Download it and enjoy yourself!.";
		public static int flashlightBanner = R.drawable.bannerphotoframe;
		public static int flashlightIcon = R.drawable.iconphotoframe;
		
		public static String birthdayTitle	= "Birthday Photo Collage";
		public static String birthdayPackage = "happy.birthday.collage.birthday.photo.editor.collages.maker.pro";
		/**
		 * Unlike the other groups, this description is one literal with its own wording rather
		 * than the shared promo text.
		 */
		public static String birthdayDescription	= "Capture your special birthday moments with HAPPY BIRTHDAY PHOTO COLLAGE. You can combine ordinary photos into worth-share photo collages with perfect design layout for Social media.";
		public static int birthdayBanner = R.drawable.bannnerbirthdaypro;
		public static int birthdayIcon = R.drawable.iconbirthday;

    /**
     * Returns true only when an active network exists and is connected or connecting. The context
     * must be non-null, because it is used to look up the connectivity service.
     */
    public static boolean isNetworkAvailable(Context context)
    {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network. The null check on
        // the next line turns that case into false instead of a NullPointerException.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

}
