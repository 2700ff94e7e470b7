/*
 * Hosts the Cocos2d-x game: the static block loads the native library, and onCreate adds a
 * top-centered AdMob banner, creates an interstitial and records the instance in static fields.
 * Static callers reach the activity through these fields. Key events keep a static back-key flag
 * up to date and show a Nend interstitial when the back key is released. Lifecycle callbacks
 * pause, resume and destroy the banner and i-mobile ads. sendScreen reports Analytics screen views
 * through a tracker created on first use. showAdmobInter runs InterstitialRunnable on the UI
 * thread.
 */
package com.solletix.zombieGirlTheLovers;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import jp.co.imobile.sdkads.android.ImobileSdkAd;

import net.nend.NendModule.NendInterstitialModule;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class zombieGirlTheLovers extends Cocos2dxActivity {

    static zombieGirlTheLovers _activity = null;
    private static Context sContext = null;
    private static boolean backKeySelected = false;

	private static AdView adView;
	static InterstitialAd interstitial;
	static AdRequest adRequest;
	
    Tracker mTracker;
    
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The latest instance is kept here, as sContext below is.
        _activity = this;
        
    	
    	// This request is shared by the banner below and by every reload done in
    	// InterstitialRunnable.
    	adRequest = new AdRequest.Builder().build();
    	
		// adMobバナー広告の追加
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.BANNER);
		FrameLayout.LayoutParams adParams =
		  new FrameLayout.LayoutParams(
		      FrameLayout.LayoutParams.WRAP_CONTENT,
		      FrameLayout.LayoutParams.WRAP_CONTENT);
		adParams.gravity = Gravity.TOP | Gravity.CENTER;
		// addContentView layers the banner over the GL view already set by the Cocos2d-x activity
		// instead of replacing it.
		addContentView(adView, adParams);
		adView.loadAd(adRequest);
		
		// コンテキストはActivityを利用できる
		interstitial = new InterstitialAd(this);
    	
        // sContext must be set before the sendScreen call below, because sendScreen casts
        // getContext() to this activity and calls getTracker on it.
        sContext = this;
    	backKeySelected = false;
        
        sendScreen("LoadScene");
    }
    
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// EGL設定（RGB565、深度16、ステンシル8）
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

    	return glSurfaceView;
    }
    
    /**
     * Returns null until the first onCreate has run.
     */
    public static zombieGirlTheLovers getActivity() {
        return _activity;
    }
    
    @Override
    protected void onDestroy() {
		// Assumes onCreate has run, so adView is not null.
		adView.destroy();
    	
        ImobileSdkAd.activityDestory();
    	
        super.onDestroy();
    }
    
    @Override
    protected void onPause() {
		adView.pause();
        ImobileSdkAd.stopAll();
        super.onPause();
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
        ImobileSdkAd.startAll();
    }
    
	public static Context getContext() {
		return sContext;
	}
	
	//BackKeyが押されたか
	public static boolean isBackKeySelected(){
		return backKeySelected;
	}
	public static void setBackKeySelected(boolean backKey){
		backKeySelected = backKey;
	}
	
	//BackKey操作の監視
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// The flag is true only while the latest DOWN or UP event is the back key; it stays true
		// after a back release until the next key event. Every event still goes to super, so
		// default back handling is kept.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			//キーを押したとき(DOWNイベント)・・・BackKeyかどうかを記録
			if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
				zombieGirlTheLovers.setBackKeySelected(true);
			}else{
				zombieGirlTheLovers.setBackKeySelected(false);
			}

		} else if (event.getAction() == KeyEvent.ACTION_UP) {
			//キーを離したとき(UPイベント)・・・インタースティシャル広告表示（BackKeyの場合）
			if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
				zombieGirlTheLovers.setBackKeySelected(true);
				NendInterstitialModule.showNADInterstitialViewFromBackKey();
			}else{
				zombieGirlTheLovers.setBackKeySelected(false);
			}
		}else{
			// Any other action, such as ACTION_MULTIPLE, clears the flag.
			zombieGirlTheLovers.setBackKeySelected(false);
		}
		//自分で処理しない場合は親にまかせる

		return super.dispatchKeyEvent(event);
	}
	
	
	//ネイティブライブラリの読み込み
    static {
        // Runs when the class is initialized, so native code is available before any instance is
        // created.
        System.loadLibrary("cocos2dcpp");
    }
    
	//GoogleAnalytics
    synchronized Tracker getTracker(){
    	// The synchronized null check builds at most one tracker per activity instance; a
    	// recreated activity builds its own.
    	if(mTracker == null){
    		mTracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
    	}
    	return mTracker;
    }
    public static void sendScreen(String screenName){
    	// 保持しているcontextからActivityを取得する
    	zombieGirlTheLovers activity = (zombieGirlTheLovers) getContext();
    	Tracker t = activity.getTracker();
    	if(t != null){
	        // スクリーン名を設定
	        t.setScreenName(screenName);
	        // 画面表示を送信
	        t.send(new HitBuilders.AppViewBuilder().build());
	    	Log.d("GoogleAnalytics", "GoogleAnalytics Send OK");
    	} else {
        	Log.d("GoogleAnalytics", "GoogleAnalytics Tracker is NULL");
    	}
    }
	
	
	
	//Admob InterstitialAD
    public static void displayInterstitial() {
        // Does nothing if the ad has not finished loading; unlike InterstitialRunnable, it never
        // starts a new load.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    
    public static void showAdmobInter() {
        // Posts to the UI thread of the latest activity stored in _activity.
        _activity.runOnUiThread(new InterstitialRunnable());
    }
    
}
