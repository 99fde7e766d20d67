/*
 * Grid entity that belongs to an Enemy and has a kind index. Its size comes from BlobPlayer's
 * scale helpers for that kind, while the shared static cell scale is what goes to Entity.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;

public final class GridCell extends Entity
{
	/**
	 * Grid cell dimensions
	 */
	public static float cellScaleX = 1.25f;
	public static float cellScaleY = 1.875f;

	public Sprite sprite = null;
	public int kind = -1;
	public boolean selected = false;
	public boolean active = false;
	public boolean visible = true;
	public float speed;
	public float originX;
	public float originY;
	public float width;
	public float height;
	public Enemy owner;

	public GridCell(float x, float y, Enemy argOwner, int argKind)
	{
		super(x, y, GridCell.cellScaleX, GridCell.cellScaleY);
		this.owner = argOwner;
		this.kind = argKind;

		// width and height depend only on kind, so cells of the same kind get the same size.
		this.width = BlobPlayer.computeScaleX(argKind);
		this.height = BlobPlayer.computeScaleY(argKind);
	}
}
