/*
 * Builds the size catalogue from entries written into the code, with new lists on every call. mm
 * creates millimetre entries; pixel entries are built directly with UNIT_PIXEL.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The photo sizes offered by the size dialogs and the print sheets offered for printing. Physical
 * sizes are in millimetres (UNIT_PHYSICAL), online-form sizes in pixels (UNIT_PIXEL).
 */
public class CountryData {

    /**
     * Group title to its sizes, in display order. The dialogs open groups 0 and 3, so there are at
     * least four groups.
     */
    public static LinkedHashMap<String, List<PhotoSizeInfo>> getRatioGroups(Context context) {
        // LinkedHashMap keeps insertion order, which is what makes index 0 "Popular" and index 3
        // "Americas, Africa & Oceania" for the dialogs.
        LinkedHashMap<String, List<PhotoSizeInfo>> groups = new LinkedHashMap<String, List<PhotoSizeInfo>>();

        List<PhotoSizeInfo> popular = new ArrayList<PhotoSizeInfo>();
        // mm takes width, height, flag, title and caption. The caption is separate text that must
        // match the numbers by hand; 2 in is 50.8 mm, rounded to 51.
        popular.add(mm(51, 51, R.drawable.flag_us, "United States passport & visa", "51 x 51 mm (2 x 2 in)"));
        popular.add(mm(35, 45, R.drawable.flag_uk, "United Kingdom passport", "35 x 45 mm"));
        // Equal sizes appear in several entries and groups; each is its own object.
        popular.add(mm(35, 45, R.drawable.flag_eu, "Schengen visa", "35 x 45 mm"));
        popular.add(mm(35, 45, R.drawable.flag_in, "India passport", "35 x 45 mm"));
        // Width comes first, so 50 x 70 is portrait, as in every entry here.
        popular.add(mm(50, 70, R.drawable.flag_ca, "Canada passport", "50 x 70 mm"));
        groups.put("Popular", popular);

        List<PhotoSizeInfo> asia = new ArrayList<PhotoSizeInfo>();
        asia.add(mm(33, 48, R.drawable.flag_cn, "China passport & visa", "33 x 48 mm"));
        asia.add(mm(35, 45, R.drawable.flag_jp, "Japan passport", "35 x 45 mm"));
        asia.add(mm(51, 51, R.drawable.flag_in, "India visa", "51 x 51 mm (2 x 2 in)"));
        asia.add(mm(35, 45, R.drawable.flag_pk, "Pakistan passport", "35 x 45 mm"));
        asia.add(mm(43, 55, R.drawable.flag_ae, "United Arab Emirates visa", "43 x 55 mm"));
        groups.put("Asia", asia);

        List<PhotoSizeInfo> europe = new ArrayList<PhotoSizeInfo>();
        europe.add(mm(35, 45, R.drawable.flag_eu, "EU passport & ID card", "35 x 45 mm"));
        europe.add(mm(35, 45, R.drawable.flag_uk, "United Kingdom visa", "35 x 45 mm"));
        europe.add(mm(35, 45, R.drawable.flag_ru, "Russia passport & visa", "35 x 45 mm"));
        groups.put("Europe", europe);

        List<PhotoSizeInfo> americasAfrica = new ArrayList<PhotoSizeInfo>();
        americasAfrica.add(mm(35, 45, R.drawable.flag_ca, "Canada visa", "35 x 45 mm"));
        americasAfrica.add(mm(35, 45, R.drawable.flag_mx, "Mexico passport", "35 x 45 mm"));
        americasAfrica.add(mm(30, 40, R.drawable.flag_br, "Brazil ID card", "30 x 40 mm"));
        americasAfrica.add(mm(35, 45, R.drawable.flag_za, "South Africa passport", "35 x 45 mm"));
        americasAfrica.add(mm(35, 45, R.drawable.flag_ng, "Nigeria passport", "35 x 45 mm"));
        americasAfrica.add(mm(35, 45, R.drawable.flag_au, "Australia passport", "35 x 45 mm"));
        groups.put("Americas, Africa & Oceania", americasAfrica);

        List<PhotoSizeInfo> online = new ArrayList<PhotoSizeInfo>();
        // Built directly because mm always sets UNIT_PHYSICAL.
        online.add(new PhotoSizeInfo(600, 600, PhotoSizeInfo.UNIT_PIXEL, R.drawable.flag_online, "US visa (DS-160) & DV lottery", "600 x 600 px"));
        online.add(new PhotoSizeInfo(600, 750, PhotoSizeInfo.UNIT_PIXEL, R.drawable.flag_online, "UK online passport", "600 x 750 px"));
        groups.put("Online forms (pixels)", online);

        return groups;
    }

    /** Print sheet sizes in millimetres, portrait. */
    public static List<PhotoSizeInfo> getRatios(Context context) {
        List<PhotoSizeInfo> sheets = new ArrayList<PhotoSizeInfo>();
        // 4 x 6 in is 101.6 x 152.4 mm, rounded to 102 x 152.
        sheets.add(mm(102, 152, R.drawable.flag_print, "4 x 6 in", "102 x 152 mm"));
        sheets.add(mm(127, 178, R.drawable.flag_print, "5 x 7 in", "127 x 178 mm"));
        sheets.add(mm(148, 210, R.drawable.flag_print, "A5", "148 x 210 mm"));
        sheets.add(mm(210, 297, R.drawable.flag_print, "A4", "210 x 297 mm"));
        // 8.5 x 11 in is 215.9 x 279.4 mm, rounded to 216 x 279.
        sheets.add(mm(216, 279, R.drawable.flag_print, "Letter", "216 x 279 mm (8.5 x 11 in)"));
        // A new list on each call, so a caller may change it without affecting any other caller.
        return sheets;
    }

    private static PhotoSizeInfo mm(int width, int height, int drawableId, String head, String desc) {
        return new PhotoSizeInfo(width, height, PhotoSizeInfo.UNIT_PHYSICAL, drawableId, head, desc);
    }
}
