// Stand-in for the .NET for Android runtime's TypeManager, which can't be had here: activating a Java
// instance keeps its managed peer (type, constructor signature, arguments).
package mono.android;

public class TypeManager
{
	public static class Peer
	{
		public final String type;
		public final String signature;
		public final java.lang.Object[] args;

		Peer (String type, String signature, java.lang.Object[] args)
		{
			this.type = type;
			this.signature = signature;
			this.args = args;
		}
	}

	private static final java.util.Map<java.lang.Object, Peer> peers = java.util.Collections.synchronizedMap (new java.util.WeakHashMap<java.lang.Object, Peer> ());

	public static void Activate (String typeName, String signature, java.lang.Object instance, java.lang.Object[] args)
	{
		Runtime.resolve (typeName);
		peers.put (instance, new Peer (typeName, signature, args));
	}

	public static Peer getPeer (java.lang.Object instance)
	{
		return peers.get (instance);
	}
}
