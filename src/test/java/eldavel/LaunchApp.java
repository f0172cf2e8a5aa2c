package eldavel;

// Starts the app as the host does: Robolectric loads it from the manifest, and the launch intent's
// activity is brought through create, start and resume. Run with: mvn -q test -Dtest=LaunchApp
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class LaunchApp
{
	@org.junit.Test
	public void launch () throws java.lang.Exception
	{
		android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication ();
		System.out.println ("application: " + app.getClass ().getName () + ", runtime context: " + (mono.MonoPackageManager.getContext () == app));
		System.out.println ("assemblies loaded: " + mono.MonoPackageManager.getLoadedAssemblies ().size ());
		android.content.Intent intent = app.getPackageManager ().getLaunchIntentForPackage (app.getPackageName ());
		Class<? extends android.app.Activity> type = Class.forName (intent.getComponent ().getClassName ()).asSubclass (android.app.Activity.class);
		android.app.Activity activity = org.robolectric.Robolectric.buildActivity (type, intent).create ().start ().resume ().get ();
		System.out.println ("activity: " + activity.getClass ().getName () + ", resumed: " + activity.isResumed ());
		System.out.println ("peer: " + mono.android.TypeManager.getPeer (activity).type);
	}
}
