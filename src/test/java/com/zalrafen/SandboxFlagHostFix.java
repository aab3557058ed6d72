package com.zalrafen;

import com.android.sdksandbox.flags.FeatureFlags;
import com.android.sdksandbox.flags.Flags;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * A fix of the test host, not of the app: under Robolectric, LocalActivityManager.startActivity
 * (used by GalleryTabactivity) fails in ActivityThread.performLaunchActivity, because the SDK
 * sandbox check that the flag sandboxActivitySdkBasedContext guards asks a package manager that
 * the host can't answer. Turning that one flag off lets embedded activities start for real; every
 * other flag keeps its original answer. Call before the activity is built.
 */
final class SandboxFlagHostFix {
	static void apply() throws Exception {
		Field field = Flags.class.getDeclaredField("FEATURE_FLAGS");
		// The field is private, so reflection access has to be opened first.
		field.setAccessible(true);
		// Kept so that every other flag still gives its original answer.
		final Object original = field.get(null);
		field.set(null, Proxy.newProxyInstance(FeatureFlags.class.getClassLoader(),
				new Class<?>[] { FeatureFlags.class }, (proxy, method, args) -> {
					if (method.getName().equals("sandboxActivitySdkBasedContext")) {
						return false;
					}
					try {
						// args is null for methods without parameters, which invoke accepts.
						return method.invoke(original, args);
					} catch (InvocationTargetException e) {
						// Unwrapped so callers see the flag's own exception, not the reflection
						// wrapper.
						throw e.getCause();
					}
				}));
	}
}
