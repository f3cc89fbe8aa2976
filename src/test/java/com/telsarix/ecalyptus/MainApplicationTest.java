/*
 * Checks what the application sets up at start: the AsyncStorage size limit, and the React Native
 * host's developer mode, entry module, bundle path and package list. It also checks that the
 * FileProvider authority matches a provider declared in the manifest.
 */
package com.telsarix.ecalyptus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ProviderInfo;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.modules.storage.ReactDatabaseSupplier;
import com.facebook.react.shell.MainReactPackage;
import com.microsoft.codepush.react.CodePush;
import com.zaguiini.RNPureJwt.RNPureJwtPackage;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Robolectric creates the application from the manifest, as a phone would, and runs onCreate. */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    private static MainApplication app() {
        return (MainApplication) RuntimeEnvironment.getApplication();
    }

    // The host's settings are protected: React Native reads them from its own package.
    private static Object read(ReactNativeHost host, String name) throws Exception {
        // getDeclaredMethod on the base class finds the protected method, and invoke still runs
        // the application's override.
        Method method = ReactNativeHost.class.getDeclaredMethod(name);
        // Needed because the test lives in a different package from com.facebook.react.
        method.setAccessible(true);
        return method.invoke(host);
    }

    @Test
    public void startRaisesTheAsyncStorageLimit() {
        // 104857600 is 100 × 1024 × 1024. getReadableDatabase opens the database, and onOpen
        // applies the stored limit, so this shows the application raised the stub's 6 MiB default.
        assertEquals(104857600L,
                ReactDatabaseSupplier.getInstance(app()).getReadableDatabase().getMaximumSize());
    }

    @Test
    public void hostGivesReactNativeTheBundleModuleAndPackages() throws Exception {
        ReactNativeHost host = app().getReactNativeHost();
        assertFalse(host.getUseDeveloperSupport());
        assertEquals("index", read(host, "getJSMainModuleName"));
        assertEquals(CodePush.getJSBundleFile(), read(host, "getJSBundleFile"));
        List<?> packages = (List<?>) read(host, "getPackages");
        // Order matters: index 0 is the core package, index 1 is CodePush, and index 40, the last
        // of 41, is the JWT package.
        assertEquals(41, packages.size());
        assertTrue(packages.get(0) instanceof MainReactPackage);
        assertTrue(packages.get(1) instanceof CodePush);
        assertTrue(packages.get(40) instanceof RNPureJwtPackage);
    }

    @Test
    public void fileProviderAuthorityIsTheDeclaredProvider() {
        assertEquals("com.telsarix.ecalyptus.provider", app().getFileProviderAuthority());
        // Resolving the authority through the package manager proves the manifest declares a
        // provider for it.
        ProviderInfo provider = app().getPackageManager().resolveContentProvider(app().getFileProviderAuthority(), 0);
        assertEquals("androidx.core.content.FileProvider", provider.name);
    }
}
