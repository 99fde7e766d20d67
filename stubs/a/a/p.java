// Stand-in for the tween library's path type (aurelienribon.tweenengine.TweenPath, ProGuard name a.a.p).
package a.a;

import aurelienribon.tweenengine.TweenPath;

public class p
{
	final TweenPath path;

	public p(final TweenPath path)
	{
		this.path = path;
	}
}
