// Stand-in for the .NET for Android runtime's Runtime, which can't be had here: it binds the native
// methods of a Java class to the managed handlers that its method table names, through JNI
// (stubs/native/monodroid.c).
package mono.android;

public class Runtime
{
	private static final String ON_CREATE_HANDLER = "GetOnCreate_Landroid_os_Bundle_Handler";
	private static final java.util.Set<Class<?>> registeredTypes = java.util.Collections.synchronizedSet (new java.util.HashSet<Class<?>> ());

	static {
		System.loadLibrary ("monodroid");
	}

	public static void register (String managedType, Class<?> type, String methods)
	{
		resolve (managedType);
		registeredTypes.add (type);
		for (String entry : methods.split ("\n")) {
			if (entry.isEmpty ())
				continue;
			String[] parts = entry.split (":", 3);
			if (!ON_CREATE_HANDLER.equals (parts [2]))
				throw new IllegalArgumentException ("Unknown handler: " + parts [2]);
			bindOnCreate (type, parts [0], parts [1]);
		}
	}

	// A managed type reads "Namespace.Type, Assembly"; its assembly must have been loaded.
	static void resolve (String managedType)
	{
		String assembly = managedType.substring (managedType.indexOf (',') + 1).trim () + ".dll";
		if (!mono.MonoPackageManager.getLoadedAssemblies ().contains (assembly))
			throw new IllegalStateException ("Assembly not loaded: " + assembly);
	}

	private static native void bindOnCreate (Class<?> type, String name, String signature);

	// The managed OnCreate, called from the native handler: base.OnCreate, on the registered class's superclass.
	private static void onCreate (java.lang.Object self, android.os.Bundle savedInstanceState) throws Throwable
	{
		Class<?> type = self.getClass ();
		while (!registeredTypes.contains (type))
			type = type.getSuperclass ();
		java.lang.invoke.MethodHandles.privateLookupIn (type, java.lang.invoke.MethodHandles.lookup ())
			.findSpecial (type.getSuperclass (), "onCreate", java.lang.invoke.MethodType.methodType (void.class, android.os.Bundle.class), type)
			.invoke (self, savedInstanceState);
	}
}
