// Stand-in for the tween library's Quad easing (aurelienribon.tweenengine.equations.Quad, ProGuard name a.a.a.a).
package a.a.a;

import a.a.n;
import aurelienribon.tweenengine.equations.Quad;

public final class a
{
	public static final n a = new n(Quad.IN);
	public static final n b = new n(Quad.OUT);
	public static final n c = new n(Quad.INOUT);
}
