/*
 * Hosts the photo editor: it shows the bitmap that StartActivity left in StartActivity.bmp, layers
 * an overlay image and a sticker view over it, and hands the editor buttons, seek bars and lists
 * to helper classes that receive this activity. Views are kept in public static fields that are
 * assigned during onCreate, so they stay null until then and are overwritten by each new instance.
 * A filter thumbnail click replaces the shown image with a filtered copy of the original. Touching
 * the overlay hides the sticker border and icons, and clicking a sticker shows them again. Back
 * asks for confirmation before leaving.
 */
package com.TalsaRix.PhotoLab;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.TalsaRix.PhotoLab.ButtonWorkings.MainEditorButtons;
import com.TalsaRix.PhotoLab.HelpingMaterial.RecyclerView_Workings;
import com.TalsaRix.PhotoLab.HelpingMaterial.SeekBars;
import com.TalsaRix.PhotoLab.ThumbnailManager.BindFilterData;
import com.TalsaRix.PhotoLab.ThumbnailManager.ThumbnailCallback;
import com.TalsaRix.PhotoLab.collageviews.MultiTouchListener;
import com.TalsaRix.PhotoLab.interfaces.OnViewTouched;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.xiaopo.flying.logoSticker.Sticker;
import com.xiaopo.flying.logoSticker.StickerView;
import com.xiaopo.flying.logoSticker.TextSticker;
import com.zomato.photofilters.imageprocessors.Filter;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * onThumbnailClick is the ThumbnailCallback method, and initHorizontalList passes this activity to
 * the thumbnail binding.
 */
public class MainActivity extends AppCompatActivity implements ThumbnailCallback {

    public static LinearLayout mAdslayout;
    private Activity activity;
    static {
        // Runs once when the class is initialized, before any instance exists, so the native code
        // used by Filter.processFilter is present. If the library cannot be found,
        // System.loadLibrary throws UnsatisfiedLinkError and class initialization fails.
        System.loadLibrary("NativeImageProcessor");//for filters effects on images
    }

    public static RecyclerView thumbListView;//fot horizintal recyclerview inside main activity for filters effects
    /**
     * Each of these lists is filled by its own RecyclerView_Workings call in initUIWidgets, and
     * thumbListView is set up in initHorizontalList.
     */
    public static RecyclerView mFonts_RV, mFontColors_RV, mOverlays_RV, mEmojis_RV, mSmokes_RV;
    public static ImageView placeHolderImageView, overlayImageView;//gives filters effects on this imagview


    public static TextSticker textSticker;
    public static StickerView stickerView;
    public static DiscreteSeekBar overlyOpacity_SB, stickerOpacity_SB;
    public static LinearLayout mThumbnails;//layouts for main buttons click
    public static LinearLayout mEmojisLay;
    public static LinearLayout mSmokesLay;
    public static LinearLayout mTextOptionsLay;
    public static LinearLayout mMainButtonsLay;
    public static LinearLayout mOverlaysLay;
    public static RelativeLayout mSaveLayout;

    CardView mAddText, mAddFilter, mAddOverlays, mAddEmojis, mAddSmokes, mSave;


    /**
     * Order matters: stickerView is assigned before initUIWidgets and initStickerListener, both of
     * which read it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        stickerView = (StickerView) findViewById(R.id.sticker_view);
        mAdslayout = (LinearLayout)findViewById(R.id.adsLay);

        // The banner unit id comes from a string resource and the height is the fixed 50dp banner
        // size. The view is added to banner_container before loadAd.
        AdView adView = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // Shows the interstitial created in MySplashScreen; fbIntsAd is null, and nothing is shown,
        // if the splash screen has not run in this process.
        if(MySplashScreen.fbIntsAd != null && MySplashScreen.fbIntsAd.isAdLoaded()){
            MySplashScreen.fbIntsAd.show();
        }

        // Must be set before initUIWidgets, because initHorizontalList passes it to
        // BindFilterData. Moving this line later would hand null to that helper.
        activity = this;
        initUIWidgets();
        initStickerListener();
    }


//To do as per sticker on clciked or touched
    private void initStickerListener() {
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                // The fields are set directly, so invalidate is needed to redraw the sticker view
                // with the border and icons shown.
                stickerView.showBorder = true;
                stickerView.showIcons = true;
                stickerView.invalidate();

            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
            }
        });
    }


//Widget Initialization Method
    private void initUIWidgets() {

        thumbListView = (RecyclerView)findViewById(R.id.thumbnails);//for filter thumbnails list recyclerview
        mFonts_RV = (RecyclerView)findViewById(R.id.rv_Fonts);
        mFontColors_RV = (RecyclerView)findViewById(R.id.rv_FontColors);
        mOverlays_RV = (RecyclerView)findViewById(R.id.rv_overlays);
        mEmojis_RV = (RecyclerView)findViewById(R.id.emojis_rv);
        mSmokes_RV = (RecyclerView)findViewById(R.id.rv_smokes);


        placeHolderImageView = (ImageView) findViewById(R.id.place_holder_imageview);
        // Displays the bitmap StartActivity decoded from the crop output before it started this
        // activity.
        Glide.with(this).load(StartActivity.bmp).into(placeHolderImageView);

        // Touch gestures on the base image go to MultiTouchListener, and its selection callback
        // does nothing here.
        placeHolderImageView.setOnTouchListener(new MultiTouchListener(new OnViewTouched() {
            @Override
            public void viewSelected(View view) {

            }
        }));
        overlayImageView = (ImageView)findViewById(R.id.overlayImgVw);
        // Not clickable, so the overlay image does not take clicks itself; its touch listener
        // still runs (it would not on a disabled view).
        overlayImageView.setClickable(false);
        // The overlay starts with a default frame drawable until another overlay is chosen.
        Glide.with(this).load(R.drawable.framo_1).into(overlayImageView);

        mAddText = (CardView)findViewById(R.id.addText);
        mAddFilter = (CardView)findViewById(R.id.addFilters);
        mAddOverlays = (CardView)findViewById(R.id.addOverly);
        mAddEmojis = (CardView)findViewById(R.id.addEmojis);
        mAddSmokes = (CardView)findViewById(R.id.addSmokes);
        mSave = (CardView)findViewById(R.id.saveView);

        // All six cards go to one MainEditorButtons instance, which also receives this activity.
        new MainEditorButtons(this).mainEditorButtons(mAddText, mAddFilter, mAddOverlays, mAddEmojis, mAddSmokes, mSave);

        overlyOpacity_SB = (DiscreteSeekBar)findViewById(R.id.overlyOpacity);//for opacity  adjustment of overly
        stickerOpacity_SB = (DiscreteSeekBar)findViewById(R.id.stickeropacity);//for opacity  adjustment of emojis

        new SeekBars(this).onOverlayOpacityChangedListener();
        new SeekBars(this).onStickerOpacityChangedListener();
//layouts for main button clicks
        mThumbnails = (LinearLayout)findViewById(R.id.thumb_lay);
        mTextOptionsLay = (LinearLayout)findViewById(R.id.textOptions_lay);
        mMainButtonsLay = (LinearLayout) findViewById(R.id.mainButtons_lay);
        mOverlaysLay = (LinearLayout) findViewById(R.id.overlay_lay);
        mEmojisLay = (LinearLayout)findViewById(R.id.emojis_lay);
        mSmokesLay = (LinearLayout)findViewById(R.id.smokes_lay);
        mSaveLayout = (RelativeLayout)findViewById(R.id.saveLay);

        // Returning false leaves the touch unconsumed. Because the overlay is not clickable, the
        // gesture is not kept by this view and can be dispatched to views below it.
        overlayImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                handleImageTouchEvent();
                return false;
            }

            private void handleImageTouchEvent() {
                // This mirrors onStickerClicked. It turns the border and icons off and redraws, so
                // touching the picture outside a sticker hides the sticker controls.
                stickerView.showIcons = false;
                stickerView.showBorder = false;
                stickerView.invalidate();

                // Puts the main button cards back to a white background.
                mAddText.setBackgroundColor(Color.WHITE);
                mAddFilter.setBackgroundColor(Color.WHITE);
                mAddOverlays.setBackgroundColor(Color.WHITE);
                mAddEmojis.setBackgroundColor(Color.WHITE);
                mSave.setBackgroundColor(Color.WHITE);
            }
        });
        // Each list is configured by its own RecyclerView_Workings instance, one call per list.
        new RecyclerView_Workings(this).fonts();
        new RecyclerView_Workings(this).fontColors();
        new RecyclerView_Workings(this).overlays();
        new RecyclerView_Workings(this).emojis();
        new RecyclerView_Workings(this).smokes();



        initHorizontalList();
    }

//for filter thumbnails
    private void initHorizontalList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The filter thumbnails scroll sideways, so the manager is switched to horizontal before
        // it is attached.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        thumbListView.setLayoutManager(layoutManager);
        // Both arguments refer to this same activity object.
        new BindFilterData(this, activity).bindDataToAdapter();
    }


//this method gives action on thumbnails clicked and give effects on BigImageView accordingly
    @Override
    public void onThumbnailClick(Filter filter) throws Exception {
        // The bitmap is copied as mutable ARGB_8888 so processFilter works on the copy and
        // StartActivity.bmp stays the unfiltered source. Each click therefore starts from the
        // original: choosing filter A and then B shows only B, not A and B combined. If
        // processFilter throws, the exception goes to the caller, as the throws clause allows.
        placeHolderImageView.setImageBitmap(filter.processFilter(StartActivity.bmp.copy(Bitmap.Config.ARGB_8888, true)));
        placeHolderImageView.invalidate();
    }


    @Override
    public void onBackPressed() {
        // The default back action is replaced by the confirmation dialog.
        onBackPressedAction();
    }

    public void onBackPressedAction() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        alertDialog.setMessage("Are You Sure?");
        alertDialog.setButton("yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // MainActivity.super calls the default back handling of the superclass, not this
                // class's override, which would only reopen the dialog. After leaving, the
                // interstitial is shown if one is loaded.
                MainActivity.super.onBackPressed();
                MainActivity.this.finish();

                if (MySplashScreen.fbIntsAd != null && MySplashScreen.fbIntsAd.isAdLoaded()) {
                    MySplashScreen.fbIntsAd.show();
                }
            }
        });
        alertDialog.setButton2("no", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Back and outside touches cannot dismiss the dialog, so it closes only through "yes" or
        // "no".
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
