// Stand-in for the .NET for Android runtime's MonoPackageManager, which can't be had here: it keeps the
// app's context and starts the runtime, which loads the app's assemblies by name, each once, in order.
package mono;

public class MonoPackageManager
{
	private static android.content.Context context;
	private static final java.util.LinkedHashSet<String> loadedAssemblies = new java.util.LinkedHashSet<String> ();

	public static synchronized void setContext (android.content.Context context)
	{
		MonoPackageManager.context = context;
		for (String name : MonoPackageManager_Resources.Assemblies)
			loadedAssemblies.add (name);
		for (String name : MonoPackageManager_Resources.Dependencies)
			loadedAssemblies.add (name);
	}

	public static synchronized android.content.Context getContext ()
	{
		return context;
	}

	public static synchronized java.util.List<String> getLoadedAssemblies ()
	{
		return new java.util.ArrayList<String> (loadedAssemblies);
	}
}
