// Stand-in for .NET MAUI's Java MauiApplication, which can't be had here: a plain Android Application.
package crc6488302ad6e9e4df1a;

public class MauiApplication
	extends android.app.Application
{
	public MauiApplication ()
	{
	}
}
