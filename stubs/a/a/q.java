// Stand-in for the tween library's paths (aurelienribon.tweenengine.TweenPaths, ProGuard name a.a.q).
package a.a;

import aurelienribon.tweenengine.TweenPaths;

public final class q
{
	public static final p a = new p(TweenPaths.linear);
	public static final p b = new p(TweenPaths.catmullRom);
}
