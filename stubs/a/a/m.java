// Stand-in for the tween library's callback type (aurelienribon.tweenengine.TweenCallback, ProGuard name a.a.m).
package a.a;

public interface m
{
	void a();
}
