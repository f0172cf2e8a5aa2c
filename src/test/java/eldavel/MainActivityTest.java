/*
 * Checks that the manifest's launch activity runs its create path, and that constructing it
 * records a managed peer in TypeManager for the exact class only. It also checks that the native
 * method table names methods the class really declares as native. The peers sit in one static weak
 * map shared by every test, keyed on the instance, so each test looks up only instances it created
 * itself.
 */
package eldavel;

import static org.junit.Assert.*;

@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class MainActivityTest
{
	// Runtime.resolve takes the text after the comma, "APP_ProService.Droid", adds ".dll", and
	// throws unless MonoPackageManager has loaded that assembly.
	static final String MANAGED_TYPE = "APP_ProService.Droid.MainActivity, APP_ProService.Droid";

	// Both constructors are expected to leave no peer, so activation must depend on the object's
	// exact class.
	static class Subclass extends MainActivity
	{
		Subclass ()
		{
		}

		Subclass (int layoutId)
		{
			super (layoutId);
		}
	}

	// setup() drives create, start, resume and visible, and each call yields a fresh instance.
	private MainActivity launch ()
	{
		android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication ();
		android.content.Intent intent = app.getPackageManager ().getLaunchIntentForPackage (app.getPackageName ());
		assertEquals (MainActivity.class.getName (), intent.getComponent ().getClassName ());
		return org.robolectric.Robolectric.buildActivity (MainActivity.class, intent).setup ().get ();
	}

	@org.junit.Test
	public void launchIntentOpensTheMainScreenWithItsPeer ()
	{
		// Activity.onCreate, reached only through n_onCreate, tells the app's lifecycle callbacks.
		java.util.List<java.lang.Object> created = new java.util.ArrayList<java.lang.Object> ();
		// All callback methods return void, so returning null from the proxy is valid; only
		// onActivityCreated is recorded.
		org.robolectric.RuntimeEnvironment.getApplication ().registerActivityLifecycleCallbacks ((android.app.Application.ActivityLifecycleCallbacks) java.lang.reflect.Proxy.newProxyInstance (
			getClass ().getClassLoader (), new Class<?>[] { android.app.Application.ActivityLifecycleCallbacks.class }, (proxy, method, args) -> {
				if (method.getName ().equals ("onActivityCreated"))
					created.add (args [0]);
				return null;
			}));
		MainActivity first = launch ();
		assertTrue (first.isResumed ());
		// A single entry means Activity.onCreate ran exactly once for this instance.
		assertEquals (java.util.List.of (first), created);
		mono.android.TypeManager.Peer peer = mono.android.TypeManager.getPeer (first);
		assertEquals (MANAGED_TYPE, peer.type);
		// The no-argument constructor records an empty signature and no arguments.
		assertEquals ("", peer.signature);
		assertEquals (0, peer.args.length);
		// A second launch gets its own peer, since the map keys on the instance.
		assertNotSame (peer, mono.android.TypeManager.getPeer (launch ()));
	}

	@org.junit.Test
	public void layoutIdIsActivatedAndBecomesTheContent ()
	{
		int layoutId = android.R.layout.simple_list_item_1;
		MainActivity activity = new MainActivity (layoutId);
		mono.android.TypeManager.Peer peer = mono.android.TypeManager.getPeer (activity);
		assertEquals (MANAGED_TYPE, peer.type);
		// The int constructor records the managed parameter type, and the id travels boxed, so the
		// array comparison uses Integer equality.
		assertEquals ("System.Int32, System.Private.CoreLib", peer.signature);
		assertArrayEquals (new java.lang.Object[] { layoutId }, peer.args);
		// text1 exists only if the layout id reached the superclass constructor and onCreate set
		// it as the content view.
		org.robolectric.android.controller.ActivityController.of (activity).create ();
		assertNotNull (activity.findViewById (android.R.id.text1));
	}

	@org.junit.Test
	public void onlyTheExactClassActivates ()
	{
		assertNull (mono.android.TypeManager.getPeer (new Subclass ()));
		assertNull (mono.android.TypeManager.getPeer (new Subclass (android.R.layout.simple_list_item_1)));
	}

	@org.junit.Test
	public void methodTableNamesDeclaredNativeMethods () throws java.lang.Exception
	{
		// Entries take the form name:descriptor:handler, each ending in a newline, such as a
		// native method taking a Bundle and returning void with descriptor (Landroid/os/Bundle;)V.
		assertTrue (MainActivity.__md_methods.endsWith ("\n"));
		for (String entry : MainActivity.__md_methods.split ("\n")) {
			String[] parts = entry.split (":");
			assertEquals (entry, 3, parts.length);
			boolean declared = false;
			// getDeclaredMethods ignores inherited methods, so the name and JVM descriptor must
			// match a native method declared on MainActivity itself.
			for (java.lang.reflect.Method method : MainActivity.class.getDeclaredMethods ())
				declared |= method.getName ().equals (parts [0])
					&& java.lang.reflect.Modifier.isNative (method.getModifiers ())
					&& java.lang.invoke.MethodType.methodType (method.getReturnType (), method.getParameterTypes ()).toMethodDescriptorString ().equals (parts [1]);
			assertTrue (entry, declared);
		}
	}
}
