/*
 * Checks the application startup path: the app becomes MonoPackageManager's context, which loads
 * the assemblies. It also checks that both the application and the activity keep their GC
 * references until they are cleared.
 */
package eldavel;

import static org.junit.Assert.*;

@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class MainApplicationTest
{
	@org.junit.Test
	public void startHandsTheAppToTheRuntime ()
	{
		android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication ();
		assertTrue (app instanceof MainApplication);
		assertSame (app, mono.MonoPackageManager.getContext ());
	}

	@org.junit.Test
	public void newInstanceIsTheContextBeforeAnyLifecycleCallback ()
	{
		// The context is set during construction, before onCreate runs.
		MainApplication app = new MainApplication ();
		assertSame (app, mono.MonoPackageManager.getContext ());
	}

	@org.junit.Test
	public void startLoadsEachAssemblyOnceInOrder ()
	{
		// Both LinkedHashSet and distinct() keep the first occurrence of a name in its first
		// position.
		java.util.List<String> expected = java.util.Arrays.stream (mono.MonoPackageManager_Resources.Assemblies).distinct ().collect (java.util.stream.Collectors.toList ());
		assertEquals (expected, mono.MonoPackageManager.getLoadedAssemblies ());
		assertNotNull (MainActivity.__md_methods);
	}

	@org.junit.Test
	public void referencesStayUntilCleared ()
	{
		assertReferencesStayUntilCleared (new MainApplication ());
		assertReferencesStayUntilCleared (new MainActivity ());
	}

	private static void assertReferencesStayUntilCleared (mono.android.IGCUserPeer peer)
	{
		peer.monodroidClearReferences ();
		// The object is created in a separate method so that no local variable here holds it
		// strongly.
		java.lang.ref.WeakReference<java.lang.Object> ref = addReference (peer);
		assertFalse (collected (ref));
		peer.monodroidClearReferences ();
		assertTrue (collected (ref));
	}

	private static java.lang.ref.WeakReference<java.lang.Object> addReference (mono.android.IGCUserPeer peer)
	{
		java.lang.Object obj = new java.lang.Object ();
		peer.monodroidAddReference (obj);
		return new java.lang.ref.WeakReference<java.lang.Object> (obj);
	}

	private static boolean collected (java.lang.ref.WeakReference<java.lang.Object> ref)
	{
		// System.gc is only a request, so it is retried up to 20 times, stopping once the
		// reference clears.
		for (int i = 0; i < 20 && ref.get () != null; i++)
			System.gc ();
		return ref.get () == null;
	}
}
