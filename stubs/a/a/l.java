// Stand-in for the tween library's accessor type (aurelienribon.tweenengine.TweenAccessor, ProGuard name a.a.l).
package a.a;

public interface l
{
	/** getValues: writes the target's values of this type into out, returns how many. */
	int a(Object target, int type, float[] out);

	/** setValues: applies the values of this type to the target. */
	void b(Object target, int type, float[] in);
}
