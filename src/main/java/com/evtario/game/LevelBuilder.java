/*
 * Builds the cell sequence for one level from the shared layout file and lets callers walk it with
 * a cursor. The constructor keeps only the groups for the requested level. It adds single cells
 * for entry types -11 and -15, and for any other entry it adds count cells, each valued with a row
 * index from pickRandomRow. The grid becomes the only element of layers, and the getters read the
 * cell at currentIndex, which next advances.
 */
package com.evtario.game;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.Random;

public final class LevelBuilder
{
	/**
	 * Static, so the file is parsed on the first construction only and reused by every later
	 * builder; the game passed at that first construction is the one used.
	 */
	public static XmlLayoutLoader levelFile = null;
	
	private LevelTable board;
	public ArrayList layers;
	public int currentIndex = 0;
	
	// simplesmente usa o nivel comparando os valores
	public LevelBuilder(int width, int level, MainGame game, LevelTable board)
	{
		
		// carrega o mapa no arquivo apenas uma vez
		if(levelFile == null)
		{
			levelFile = new XmlLayoutLoader(game, "niveis.mxml");
		}
		
		this.board = board;
		layers = new ArrayList();
		TileGrid toLevelMap = new TileGrid(width, level);
		
		for(int groupId = 0; groupId < levelFile.groups.size(); ++groupId)
		{
			if(levelFile.groups.get(groupId).level != level)
				// prossimo level
				continue;
			
			for(int itemId = 0; itemId < levelFile.groups.get(groupId).entries.size(); ++itemId)
			{
				
				// Types -11 and -15 each add exactly one cell, whatever the entry's count.
				if(levelFile.groups.get(groupId).entries.get(itemId).type == -11)
				{
					toLevelMap.addCell(-11, 1, false);
				}
				else if(levelFile.groups.get(groupId).entries.get(itemId).type == -15)
				{
					toLevelMap.addCell(-15, 1, false);
				}
				else{
					// para cada item em um grupo
					for(int counter = 0; counter < levelFile.groups.get(groupId).entries.get(itemId).count; ++counter)
						toLevelMap.addCell(pickRandomRow(levelFile.groups.get(groupId).entries.get(itemId).type, levelFile.groups.get(groupId).entries.get(itemId).column), levelFile.groups.get(groupId).entries.get(itemId).column, (levelFile.groups.get(groupId).entries.get(itemId).type == 6));
				}
			}
		}
		
		layers.add(toLevelMap);
		
	}
	
	// sorteia uma linha compativel com o tipo pedido, no maximo 50 tentativas
	private int pickRandomRow(int type, int requestedSlot)
	{
		boolean done = true;
		int loops = 0;
		int id = 0;
		// done stays true until a drawn row fits: types 1 and 6 need early only, 2 needs mid only,
		// 3 needs early or mid without final, 4 needs final only, and 5 accepts any non-null row.
		while(done && loops < 50)
		{
			id = new Random().nextInt(22);
			
			if(board.layouts[id][requestedSlot] != null)
			{
				// se possui prioridade simples, e a linha sorteada pode ser simples tambem
				if(type == 3 && (board.layouts[id][requestedSlot].table.hasEarly || board.layouts[id][requestedSlot].table.hasMid) && ! board.layouts[id][requestedSlot].table.hasFinal)
				{
					done = false;
				}
				else if((type == 1 ||
						type == 6) && board.layouts[id][requestedSlot].table.hasEarly && !board.layouts[id][requestedSlot].table.hasMid && ! board.layouts[id][requestedSlot].table.hasFinal)
				{
					done = false;
				}
				else if(type == 2 && !board.layouts[id][requestedSlot].table.hasEarly && board.layouts[id][requestedSlot].table.hasMid && ! board.layouts[id][requestedSlot].table.hasFinal)
				{
					done = false;
				}
				else if(type == 4 && !board.layouts[id][requestedSlot].table.hasEarly && !board.layouts[id][requestedSlot].table.hasMid && board.layouts[id][requestedSlot].table.hasFinal)
				{
					done = false;
				}
				else if(type == 5)
				{
					done = false;
				}
			}
			
			++loops;
		}
		
		// Any other type never matches, so after 50 draws this logs and returns the last id drawn,
		// which may index a null layout.
		if(done)
		{
			Gdx.app.log("não encontrou elemento", "não encontrou elemento");
		}
		
		return id;
	}
	
	public final int getCurrentValue()
	{
		return ((Cell)((TileGrid)layers.get(0)).cells.get(currentIndex)).value;
	}
	
	public final boolean isCurrentFlagSet()
	{
		return ((Cell)((TileGrid)layers.get(0)).cells.get(currentIndex)).flag;
	}
	
	public final int getCurrentType()
	{
		return ((Cell)((TileGrid)layers.get(0)).cells.get(currentIndex)).type;
	}
	
	/**
	 * Returns false once the cursor passes the last cell; with 3 cells the calls go 0→1 true, 1→2
	 * true, 2→3 false, and after that the getters must not be called.
	 */
	public final boolean next()
	{
		++currentIndex;
		
		return currentIndex <= ((TileGrid)layers.get(0)).cells.size() - 1;
	}
}
