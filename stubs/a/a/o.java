// Stand-in for the tween library's TweenManager (aurelienribon.tweenengine.TweenManager, ProGuard name a.a.o).
package a.a;

import java.util.ArrayList;

import aurelienribon.tweenengine.TweenManager;

public class o
{
	final TweenManager manager = new TweenManager();
	/** Tweens started on this manager since its last update, in start order. */
	final ArrayList<b<?>> pending = new ArrayList<b<?>>();

	/** add(tween) */
	public void a(final b<?> tween)
	{
		manager.add(tween.tween);
	}

	/** update(delta): first starts what was started on this manager and not taken by a timeline. */
	public void a(final float delta)
	{
		while (!pending.isEmpty()) {
			pending.remove(0).tween.start(manager);
		}
		manager.update(delta);
	}

	/** killAll() */
	public void a()
	{
		pending.clear();
		manager.killAll();
	}
}
