/*
 * Java peer of a managed activity: the static block registers the class and its native onCreate
 * binding with mono.android.Runtime, each constructor activates the managed object only when the
 * runtime class is exactly MainActivity, onCreate forwards to n_onCreate, and refList keeps added
 * objects reachable until monodroidClearReferences empties it.
 */
package eldavel;

public class MainActivity
	extends crc6488302ad6e9e4df1a.MauiAppCompatActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("APP_ProService.Droid.MainActivity, APP_ProService.Droid", MainActivity.class, __md_methods);
	}
	public MainActivity ()
	{
		super ();
		if (getClass () == MainActivity.class)
			mono.android.TypeManager.Activate ("APP_ProService.Droid.MainActivity, APP_ProService.Droid", "", this, new java.lang.Object[] {  });
	}
	public MainActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// The type string names one Int32 parameter, matching the single contentLayoutId passed in
		// the argument array.
		if (getClass () == MainActivity.class)
			mono.android.TypeManager.Activate ("APP_ProService.Droid.MainActivity, APP_ProService.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}
	private native void n_onCreate (android.os.Bundle savedInstanceState);
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
