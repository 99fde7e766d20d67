package a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** The a.a names driving the real tween engine, on a plain target. */
public class TweenLayerTest
{
	static final class Point
	{
		float x, y;
	}

	static final class Calls implements m
	{
		int count;

		@Override
		public void a()
		{
			count++;
		}
	}

	@BeforeClass
	public static void register()
	{
		i.a(Point.class, new l() {
			@Override
			public int a(final Object target, final int type, final float[] out)
			{
				out[0] = ((Point) target).x;
				out[1] = ((Point) target).y;
				return 2;
			}

			@Override
			public void b(final Object target, final int type, final float[] in)
			{
				((Point) target).x = in[0];
				((Point) target).y = in[1];
			}
		});
	}

	@Test
	public void tweenRunsToItsTargetAndCallbackFires()
	{
		final o manager = new o();
		final Point point = new Point();
		final Calls calls = new Calls();
		i.a(point, 1, 1f).a(10f, 20f).a(a.a.a.a_2.c).a(q.b).a(manager);
		i.b(calls).a(0.5f).a(manager);

		manager.a(0.25f);
		assertEquals(0, calls.count);
		manager.a(0.5f);
		assertEquals(1, calls.count);
		manager.a(0.5f);
		assertEquals(10f, point.x, 1e-4f);
		assertEquals(20f, point.y, 1e-4f);
		assertEquals(1, calls.count);
	}

	@Test
	public void startedTimelineTakesItsStartedChildrenOffTheManager()
	{
		final o manager = new o();
		final Point first = new Point();
		final Point second = new Point();
		final Calls calls = new Calls();
		d.r()
			.a(i.a(first, 1, 1f).a(10f, 10f).a(manager))
			.a(i.b(calls).a(manager))
			.a(i.a(second, 1, 1f).a(10f, 10f).a(manager))
			.a(manager);

		manager.a(0.5f);
		assertEquals(5f, first.x, 1e-4f); // run once a frame, not by both the manager and the timeline
		assertEquals(0f, second.x, 1e-4f); // waits for its turn in the sequence
		assertEquals(0, calls.count);
		manager.a(1f);
		assertEquals(10f, first.x, 1e-4f);
		assertEquals(1, calls.count);
		manager.a(1f);
		assertEquals(10f, second.x, 1e-4f);
	}

	@Test
	public void timelineNeverStartedLeavesItsChildrenRunning()
	{
		final o manager = new o();
		final Point first = new Point();
		final Point second = new Point();
		d.r().a(i.a(first, 1, 1f).a(10f, 10f).a(manager)).a(i.a(second, 1, 1f).a(10f, 10f).a(manager));

		manager.a(0.5f);
		assertEquals(5f, first.x, 1e-4f);
		assertEquals(5f, second.x, 1e-4f);
	}

	@Test
	public void killThroughAKeptReferenceSparesTheTweenThatReusedIt()
	{
		final o manager = new o();
		final Point point = new Point();
		final i finished = i.a(point, 1, 0.1f).a(1f, 1f).a(manager);
		manager.a(0.2f);
		manager.a(0.1f); // the manager hands the finished tween back to the engine's pool

		final Point other = new Point();
		final i running = i.a(other, 1, 1f).a(10f, 10f).a(manager);
		assertTrue(running.tween == finished.tween);
		finished.d();
		manager.a(0.5f);
		assertEquals(5f, other.x, 1e-4f);

		running.d();
		manager.a(0.5f);
		assertEquals(5f, other.x, 1e-4f);
	}
}
