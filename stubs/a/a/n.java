// Stand-in for the tween library's easing type (aurelienribon.tweenengine.TweenEquation, ProGuard name a.a.n).
package a.a;

import aurelienribon.tweenengine.TweenEquation;

public class n
{
	final TweenEquation equation;

	public n(final TweenEquation equation)
	{
		this.equation = equation;
	}
}
