/*
 * Sets up the React Native runtime for the app process. A single ReactNativeHost, built once per
 * Application instance, tells React Native which JavaScript bundle to load, which native packages
 * to register and whether developer tools are on. onCreate prepares native library loading and
 * enlarges the storage database cap before any React screen asks the host for its instance. The
 * class also gives the share library the file provider authority it needs to hand files to other
 * apps.
 */
package com.telsarix.ecalyptus;

import android.app.Application;

import cl.json.RNSharePackage;
import cl.json.ShareApplication;

import com.BV.LinearGradient.LinearGradientPackage;
import com.RNFetchBlob.RNFetchBlobPackage;
import com.agontuk.RNFusedLocation.RNFusedLocationPackage;
import com.airbnb.android.react.lottie.LottiePackage;
import com.airbnb.android.react.maps.MapsPackage;
import com.apsl.versionnumber.RNVersionNumberPackage;
import com.brentvatne.react.ReactVideoPackage;
import com.dylanvann.fastimage.FastImageViewPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.modules.storage.ReactDatabaseSupplier;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.filepicker.FilePickerPackage;
import com.horcrux.svg.SvgPackage;
import com.imagepicker.ImagePickerPackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.marianhello.bgloc.react.BackgroundGeolocationPackage;
import com.masteratul.downloadmanager.ReactNativeDownloadManagerPackage;
import com.microsoft.codepush.react.CodePush;
import com.mkuczera.RNReactNativeHapticFeedbackPackage;
import com.oblador.vectoricons.VectorIconsPackage;
import com.reactnative.ivpusic.imagepicker.PickerPackage;
import com.reactnativecommunity.art.ARTPackage;
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage;
import com.reactnativecommunity.netinfo.NetInfoPackage;
import com.reactnativecommunity.webview.RNCWebViewPackage;
import com.reactnativezoom.videosdk.RNZoomVideoSdkPackage;
import com.riwu.notification.open.OpenNotificationPackage;
import com.rnfs.RNFSPackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;
import com.swmansion.reanimated.ReanimatedPackage;
import com.wenkesj.voice.VoicePackage;
import com.zaguiini.RNPureJwt.RNPureJwtPackage;
import com.zxcpoiu.incallmanager.InCallManagerPackage;

import fr.snapp.imagebase64.RNImgToBase64Package;

import io.github.elyx0.reactnativedocumentpicker.DocumentPickerPackage;
import io.invertase.firebase.RNFirebasePackage;
import io.invertase.firebase.messaging.RNFirebaseMessagingPackage;
import io.invertase.firebase.notifications.RNFirebaseNotificationsPackage;
import io.wazo.callkeep.RNCallKeepPackage;
import io.xogus.reactnative.versioncheck.RNVersionCheckPackage;

import java.util.Arrays;
import java.util.List;

import org.reactnative.camera.RNCameraPackage;
import org.wonday.pdf.RCTPdfView;

public class MainApplication extends Application implements ShareApplication, ReactApplication  {

    /**
     * Anonymous subclass created at field init, so it exists before onCreate runs; every caller of
     * getReactNativeHost gets this same object.
     */
    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        protected String getJSBundleFile() {
            // Lets CodePush pick the bundle path, so an over-the-air update can replace the
            // JavaScript shipped inside the APK.
            return CodePush.getJSBundleFile();
        }

        @Override
        public boolean getUseDeveloperSupport() {
            // With DEBUG false in this release build, developer support is off and the bundle
            // comes from getJSBundleFile rather than a dev server.
            return BuildConfig.DEBUG;
        }

        @Override
        protected List<ReactPackage> getPackages() {
          // Each package contributes native modules or views to the JavaScript side. CodePush gets
          // the deployment key from a string resource and this Application as context, and shares
          // the DEBUG flag with getUseDeveloperSupport.
          return Arrays.<ReactPackage>asList(
                  new MainReactPackage(),
                  new CodePush(getString(R.string.CodePushDeploymentKey), MainApplication.this, BuildConfig.DEBUG),
                  new RNFusedLocationPackage(),
                  new BackgroundGeolocationPackage(),
                  new FilePickerPackage(),
                  new MapsPackage(),
                  new VoicePackage(),
                  new DocumentPickerPackage(),
                  new ARTPackage(),
                  new RNVersionCheckPackage(),
                  new FastImageViewPackage(),
                  new RNDeviceInfo(),
                  new RNFirebasePackage(),
                  new RNFirebaseMessagingPackage(),
                  new RNFirebaseNotificationsPackage(),
                  new LinearGradientPackage(),
                  new AsyncStoragePackage(),
                  new RNGestureHandlerPackage(),
                  new RNVersionNumberPackage(),
                  new NetInfoPackage(),
                  new RNCWebViewPackage(),
                  new ReactVideoPackage(),
                  new ReactNativeDownloadManagerPackage(),
                  new RNFSPackage(),
                  new ReanimatedPackage(),
                  new RCTPdfView(),
                  new RNImgToBase64Package(),
                  new RNFetchBlobPackage(),
                  new LottiePackage(),
                  new ImagePickerPackage(),
                  new RNReactNativeHapticFeedbackPackage(),
                  new RNCameraPackage(),
                  new VectorIconsPackage(),
                  new SvgPackage(),
                  new RNSharePackage(),
                  new InCallManagerPackage(),
                  new RNCallKeepPackage(),
                  new PickerPackage(),
                  new OpenNotificationPackage(),
                  new RNZoomVideoSdkPackage(),
                  new RNPureJwtPackage()
          );
        }

        @Override
        protected String getJSMainModuleName() {
          // Entry module name, used when bundles are served in development mode; release builds
          // load the prebuilt bundle instead.
          return "index";
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
      // Returning the stored field rather than a new host keeps one React instance manager for the
      // whole process.
      return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        // Application setup must run before the work below, which relies on a ready context.
        super.onCreate();
        // Native libraries loaded through SoLoader need this init first, so it comes before any
        // React code touches native modules; false means no native exopackage.
        SoLoader.init(this, /* native exopackage */ false);
        // The cap is 1024 * 1024 * 100 = 104,857,600 bytes, i.e. 100 MiB, for the database this
        // supplier manages.
        ReactDatabaseSupplier.getInstance(getApplicationContext())
                .setMaximumSize(1024 * 1024 * 100);
    }

    @Override
    public String getFileProviderAuthority() {
        // Yields "com.telsarix.ecalyptus.provider". It must equal the FileProvider authority declared
        // for the app, or sharing files fails.
        return BuildConfig.APPLICATION_ID+".provider";
    }
}
