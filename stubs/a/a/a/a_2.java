// Stand-in for the tween library's Quad easing under its second spelling (a.a.a.a_2 = a.a.a.a, aurelienribon.tweenengine.equations.Quad).
package a.a.a;

import a.a.n;

public final class a_2
{
	public static final n c = a.c;
}
