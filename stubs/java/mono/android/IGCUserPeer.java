// Stand-in for the .NET for Android runtime's IGCUserPeer, which can't be had here: the references
// that the runtime's GC bridge adds to and clears from a Java peer.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
