/*
 * Enemy is a team-9 creature that starts either at spawn-point coordinates or at an owner's
 * position. It steers toward a chosen target and switches AI actions by timers, chance and
 * distance. Each frame, onHide picks an animation cell from the tile map and stores its region
 * offsets in shiftX and shiftY. paint then draws a shadow and the sprite region, either lifted by
 * altitude or with a blinking icon when marked at ground level. The static accessors read fields
 * through guard checks and return 0 or null when a check does not pass.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Enemy extends Creature3{
	
	// x offset of the current frame's region in the sprite image
	private int shiftX = 0;        
	
	// y offset of the current frame's region in the sprite image
	private int shiftY = 0;
	
	/**
	 * Lift applied to the shadow's y in paint, read back through getPhase4: 0 when scr is 3 or 9,
	 * otherwise 6.
	 */
	private byte collY;
	
	
	// index of the animation set for the current action
	private int frameIndex5;
	
	// frame cell value taken from the animation table
	private int frameValue2;

/**
 * Ownerless enemy: one x value is copied into spawnCount, sizeX and startX, one y value into
 * maxHealth, sizeY and startY, and aiMode is 3.
 */
public Enemy(short type, int image, byte hp, byte scr, byte xp) {
	
	super(type, hp, scr, xp);
	
	owner3 = null;
	
	team = (byte) 9;
	
	enemyImageIndex = image;
	
	// x and y are taken from two independently chosen spawn points
	int hpr = HttpHelper.getPointX(getSpawnPoints(this)[RandomUtil.random(getSpawnPoints(this).length)]);
	
	int dmg = GameUtil.getPointY(getSpawnPoints(this)[RandomUtil.random(getSpawnPoints(this).length)]);
	  
	spawnCount = hpr;
	  
	maxHealth = dmg;
	
	sizeX = hpr;
	
	 sizeY = dmg;
	
	 startX = hpr;
	 
	 startY = dmg;
	 
	 // These -1 values stay until paint finds a negative frame width and recomputes both from the
	 // sprite image size.
	 path = -1;
	
	  rows = -1;
	 
	 ticksAlive = 48;
	 
	 combo = 0;
	
	kind = 4;
	
	counter = 0;
	
	state = (byte) 0;
		
	posX = EntityUtil.randomRange(200,250);
	
	aiMode = 3;
	
	ticksIdle = 10;
	
	score = 0;
	
	bonus3 = (short) 50;
	
	// Example: scr 9 gives collY 0, so the shadow is drawn at the entity's y; scr 5 gives 6, so
	// the shadow sits 6 pixels higher.
	if(scr == 3 || scr == 9)
		   collY =(byte) 0;
	else
	   collY =(byte) 6;
}

// enemy placed at its owner's position
public Enemy(Entity2 ownerPlayer, short type, byte hp, byte scr, byte xp) {
 
	// Same setup as the ownerless constructor, except the image index and every position field
	// come from the owner and aiMode is 0.
	super(type, hp, scr, xp);
	
	team = (byte) 9;
	
	enemyImageIndex = GameUtil.getImageIndex(ownerPlayer);
	
	owner3 = ownerPlayer;
	
	spawnCount = EntityUtil.getX(ownerPlayer);
	
	maxHealth = LayoutUtil.getY(ownerPlayer);
	
	sizeX = EntityUtil.getX(ownerPlayer);
	
	sizeY = LayoutUtil.getY(ownerPlayer);
	
	startX = EntityUtil.getX(ownerPlayer);
	
	startY = LayoutUtil.getY(ownerPlayer);
	
	path = -1;
   
	
	rows = -1;
    
    ticksAlive = 48;
    
    combo = 0;
	
	kind = 4;
	
	counter = 0;
	
	state = (byte) 0;
		
	posX = EntityUtil.randomRange(200,250);
	
	aiMode = 0;
	
	ticksIdle = 10;
	
	score = 0;
	
	bonus3 = (short) 50;
	
	if(scr == 3 || scr == 9)
		   collY =(byte) 0;
	else
	   collY =(byte) 6;
}


// the accessors return a default value when their guard check fails
public static byte[][][] getTileMap(Object o) {
    return RandomUtil.guard() >= 0 ? ((Mob)o).tileMap : null;
  }


  // return image height
  public static int getImageHeight(Object o) {
    return EntityUtil.guard() >= 0 ? SpriteSheet.getHeight((Image)o) : 0;
  }

  public static byte getCreatureType(Object o) {
	  
	  // Each accessor has its own guard test (<0, <=0, >0 or >=0), so the case that returns a
	  // field differs from one accessor to the next.
	  return TargetUtil.guard() <= 0 ? ((Creature3)o).type : 0;
  }

  public static int getTargetY(Object o) {
	  
	  return EntityUtil.guard() > 0 ? ((Mob)o).targetY : 0;
  }

  
  public static int getShiftY(Object o) {
	  
	  return GameUtil.guard() < 0 ? ((Enemy)o).shiftY : 0;
  }
  
  
  public static int getFrameValue2(Object o) {
	  
	  return GameUtil.guard() < 0 ? ((Enemy)o).frameValue2 : 0;
  }
  
  public static int getShiftX(Object o) {

	  return HttpHelper.guard() > 0 ? ((Enemy)o).shiftX : 0;
	  
  }
 
  public static int getImageWidth(Object o) {
	  
	  return EntityUtil.guard() > 0 ? SpriteSheet.getWidth((Image)o) : 0;
		  
  }
  
  public static int getFrameIndex5(Object o) {
	  
	  return CheckUtil.guard() < 0 ? ((Enemy)o).frameIndex5 : 0;
  }
  
  public static int getPhase2(Object o) {
	  
	  return RandomUtil.guard() > 0 ? ((Mob)o).phase2 : 0;
  }
  
  public static int getTargetIndex(Object o) {
	  
	  return RandomUtil.guard() >= 0 ? ((Creature3)o).targetIndex : 0;
  }
  
  public static int getTargetX2(Object o) {
	  
	  return HttpHelper.guard() >= 0 ? ((Creature3)o).targetX2 : 0;
  }
  
  public static int getTargetY2(Object o) {
	  
	  return RandomUtil.guard() >= 0 ? ((Creature3)o).targetY2 : 0;
  }
  
  public static flag[] getSpawnPoints(Object o) {
	    
	    return GameUtil.guard() < 0 ? ((Creature3)o).spawnPoints : null;
	  }
  
  public static byte getState(Object o) {
	  
	  return GameUtil.guard() <= 0 ? ((Creature3)o).state : 0;
  }
  
  public static byte getPhase4(Object o) {
	  
	  // Despite its name, returns collY, the shadow lift used in paint.
	  return GameUtil.guard() < 0 ? ((Enemy)o).collY : 0;
  }
  
  public static Entity2 getOwner(Object o) {
	    
	    return GameUtil.guard() < 0 ? ((Creature3)o).owner3 : null;
	  }
  
  
	  
	  /**
	   * Draw order is underlay, effect, shadow, sprite (plus icon when marked), status, then
	   * overlay. Any exception thrown along the way stops the rest of the drawing for this frame
	   * without reporting it.
	   */
	  @Override
	  public final void paint(ScaledGraphics _g) {

	    try {
	      GameUtil.drawUnder(this, _g, EntityUtil.getX(this), LayoutUtil.getY(this));
	      HttpHelper.drawEffect(this, _g);
	      
	      // In state 1 with direction 0 or 1, combo takes the current facing before drawing.
	      if (getState(this) == 1 && 
	          (EntityUtil.getDirection(this) == 1 || EntityUtil.getDirection(this) == 0)) {
	        combo = LayoutUtil.getFacing(this);
	      }
	      ImageSlice entry = GameUtil.getCacheEntry(this.getCreatureType(this));
	      if (HttpHelper.getSprite(entry) != null) {
	        // A negative frame width means the sizes are not set yet. rows becomes image height
	        // divided by targetY and path becomes half the image width, e.g. a 96-pixel-high image
	        // with targetY 32 gives rows 3.
	        if (EntityUtil.getFrameWidth(this) < 0) {
	          rows = getImageHeight(GameUtil.getImage(HttpHelper.getSprite(entry))) / getTargetY(this);
	          path = getImageWidth(GameUtil.getImage(HttpHelper.getSprite(entry)))/ 2;
	        }
	        GameUtil.drawImage(_g, StringUtil.getShadowImage(), EntityUtil.getX(this) + (RandomUtil.getDrawOffsetX(this)), LayoutUtil.getY(this) - getPhase4(this), Graphics.VCENTER | Graphics.HCENTER);
	        
	        // Marked and on the ground: the sprite is drawn 8 pixels below the offset point, and a
	        // blinking icon is drawn 8 pixels above it.
	        if(HttpHelper.isMarked(this) && RandomUtil.getAltitude(this) <= 0){
	           
	        	// Directions above 2 pass transform 2 and all others 0, matching the clamp of
	        	// direction to 2 in onHide.
	        	StringUtil.drawRegion(_g, HttpHelper.getSprite(entry),getShiftX(this), getShiftY(this) , EntityUtil.getFrameWidth(this), FrameUtil.getFrameHeight(this), 
	        			(EntityUtil.getDirection(this) > 2 ? 2:0),
	        			RandomUtil.getDrawOffsetX(this) + EntityUtil.getX(this),
	        			LayoutUtil.getY(this) + LayoutUtil.getDrawOffsetY(this) + 8,
	        			Graphics.BOTTOM | Graphics.HCENTER);
	        	
	        	// The icon is a 28x17 cell whose row toggles every two ticks. Example: tick 6
	        	// gives (3%2)*17 = 17, plus 34 when the action is non-zero, so y is 51.
	        	StringUtil.drawRegion(_g, GameUtil.getIconSheet(), 0, 
	        			(FrameUtil.getTick()/2)%2 * 17 + (EntityUtil.getAction(this) != 0 ? 34:0), 28, 17,0,
	        			RandomUtil.getDrawOffsetX(this) + EntityUtil.getX(this),
	        			LayoutUtil.getY(this) + LayoutUtil.getDrawOffsetY(this) - 8,
	        			Graphics.VCENTER | Graphics.HCENTER);
	        }
	        else{
	        	// Otherwise the sprite is raised by its altitude above the position.
	        	StringUtil.drawRegion(_g, HttpHelper.getSprite(entry),getShiftX(this), getShiftY(this) , EntityUtil.getFrameWidth(this), FrameUtil.getFrameHeight(this), 
	        			(EntityUtil.getDirection(this) > 2 ? 2:0),
	        			RandomUtil.getDrawOffsetX(this) + EntityUtil.getX(this),
	        			LayoutUtil.getY(this) - RandomUtil.getAltitude(this),
	        			Graphics.BOTTOM | Graphics.HCENTER);
	        }
	      }
	      
	      FrameUtil.drawStatus(this, _g);
	      LayoutUtil.drawOver(this, _g, EntityUtil.getX(this), LayoutUtil.getY(this));
	    }//end try
	    catch(Exception e) {
	      return;
	    }
	  }//end paint method
  
	// follow the target selected from the target list
	@Override
	protected final void refreshIfStale(){
		
		int dx = 0;			// distance from the enemy to the target
		
		// kind is set to 12 on every call, even when there is no target.
		kind = 12;
		
		// only when the target list is not empty
		if(GameUtil.getTargets(this) != null && LayoutUtil.size(GameUtil.getTargets(this)) > 0){
			
			// getTargetIndex selects which element of the target list to follow.
			slot targetSlot = (slot)StringUtil.elementAt(GameUtil.getTargets(this), getTargetIndex(this));
			
			Entity2 targetMob = TargetUtil.findEntity(TargetUtil.getSlotType(targetSlot), EntityUtil.getSlotId(targetSlot));
			
			if(targetMob != null && RandomUtil.getHealth(targetMob) > 0){
			  
			  // The target's position is stored before moving. The distance below uses this
			  // enemy's next position (current position plus move) against the target.
			  tooltip = EntityUtil.getX(targetMob);
			  hitY = LayoutUtil.getY(targetMob);
			  
			  TargetUtil.moveTowardTarget(this);
			  
			  
			  dx = GameUtil.distance(EntityUtil.getX(this) + HttpHelper.getMoveX(this), 
			                        				LayoutUtil.getY(this) + TargetUtil.getMoveY(this), 
			                        				EntityUtil.getX(targetMob), 
			                        				LayoutUtil.getY(targetMob));
			  
			  // Within 30: altitude of 15 or more lowers bonus3 to altitude-15, and only at
			  // altitude 15 or below does the target count as reached (action 4). Example:
			  // altitude 40 at distance 20 gives bonus3 25. Farther away, bonus3 becomes
			  // altitude+5 while altitude is at most 50.
			  if(dx < 30){
				  
				  if(RandomUtil.getAltitude(this) >= 15)
					  bonus3 = (short) (RandomUtil.getAltitude(this) - 15);
				  
				  pose = 4;
				  
			      if(RandomUtil.getAltitude(this) <= 15) {
			    	  
			        LayoutUtil.onReachTarget(this); 
			        EntityUtil.setAction(this, (byte) 4);
			      }
				}
			    else{
			    	 if(RandomUtil.getAltitude(this) <= 50)	
					 bonus3 =(short) (RandomUtil.getAltitude(this) + 5);
			    }
				
			}
			else{
				
				// A missing or dead target deactivates the enemy and sets action 4.
				active = false; EntityUtil.setAction(this, (byte) 4);
			}
		}
	}
	
	
	
	
	@Override
	protected final void hasFlag(){
		
		// Only AI types 1 and 2 have cases; any other type leaves all state unchanged.
		switch(EntityUtil.getAiType(this)){
		   
		    case 1:
		    kind = 1;
			if(EntityUtil.getAction(this) == 1){
			
				// Moving stops when the timer exceeds the wait time, on a 1-in-16 chance, or when
				// the next position is at least the range away from home.
				if(StringUtil.getTimer(this) > GameUtil.getWaitTime(this) || RandomUtil.random(16) == 0
						|| GameUtil.distance(EntityUtil.getX(this) + HttpHelper.getMoveX(this), 
		                    LayoutUtil.getY(this) + TargetUtil.getMoveY(this),
		                    TargetUtil.getHomeX(this), StringUtil.getHomeY(this)) >= FrameUtil.getRange(this)){
						
					tileX = 0;
					
					counter = 0;
					stepY = 0;
					stepX = 0;
				}
		
			}
			else if(EntityUtil.getAction(this) == 0){
				
			    stepX = 0;
			    stepY = 0;
			    
	           // Idle restarts movement after half the wait time or on a 1-in-12 chance. It picks
	           // a new combo from RandomUtil.random(4) and resets the timer.
	           if(StringUtil.getTimer(this) > (GameUtil.getWaitTime(this)/2) || RandomUtil.random(12) == 0){
	        	
	             tileX = 0;
	        	
	             counter = 1;
	        	
	             combo = RandomUtil.random(4);
	             HttpHelper.setTimer(this, HttpHelper.getTimerReset(this));
	          }
			}
			
			
		// With an owner, this enemy follows the owner's action. It takes action 1 beyond 40 from
		// targetX2/targetY2 while the owner has action 1, and action 3 beyond twice the range
		// while the owner has action 0, e.g. 60 for range 30.
		if(getOwner(this) != null){
			
			if(EntityUtil.getAction(getOwner(this)) == 1){
				
				if(GameUtil.distance(EntityUtil.getX(this),  LayoutUtil.getY(this),  getTargetX2(this), 
						  getTargetY2(this)) > 40)
					EntityUtil.setAction(this, (byte) 1);
				
			}
			
			 if(EntityUtil.getAction(getOwner(this)) == 0){
				
				if(GameUtil.distance(EntityUtil.getX(this),  LayoutUtil.getY(this),  getTargetX2(this), 
						  getTargetY2(this)) > (FrameUtil.getRange(this) << 1))
							EntityUtil.setAction(this, (byte) 3);
				
				
			}
		}
		else{
			
			int dx  = GameUtil.distance(EntityUtil.getX(this),  LayoutUtil.getY(this),
					  EntityUtil.getX(HttpHelper.getPlayer()),
		  			  LayoutUtil.getY(HttpHelper.getPlayer()));
			
			// Without an owner, a player distance strictly between 40 and 80 switches to action 6
			// on a 1-in-6 chance per call.
			if(dx < 80 && dx > 40 && RandomUtil.random(6) == 0)
				EntityUtil.setAction(this, (byte) 6);
			
			
		}
			    
			break;
			
						
		    case 2:
		    kind = 1; 
		    
			if(EntityUtil.getAction(this) == 1){
			
				if(StringUtil.getTimer(this) > GameUtil.getWaitTime(this) || 
	 					   GameUtil.distance(EntityUtil.getX(this) + HttpHelper.getMoveX(this), 
		                    LayoutUtil.getY(this) + TargetUtil.getMoveY(this), TargetUtil.getHomeX(this), 
		                    StringUtil.getHomeY(this)) >= FrameUtil.getRange(this)){
					
					// Type 2 only stops moving at altitude 50 or more. phase2 counts up by one per
					// qualifying call until it exceeds 20. At 21, an unmarked enemy stops and
					// resets phase2 to 0, while a marked one stays at 21.
					if(RandomUtil.getAltitude(this) >= 50){
						
						if(getPhase2(this) > 20 && !HttpHelper.isMarked(this)){
							
							tileX = 0;
							stepX = 0;
							stepY = 0;
							counter = 0;
							
							phase2 = 0;
						}
						
						if(getPhase2(this) <=20)
						 phase2 = getPhase2(this) + 1;
					}
				}
		
			}
			
			else if(EntityUtil.getAction(this) == 0){
				
			    stepX = 0;
			    stepY = 0;
			    
			    // While idle, bonus3 is altitude-5 at any altitude of 0 or more, and combo is
			    // re-rolled every 30 ticks.
			    if(RandomUtil.getAltitude(this) >= 0) bonus3 = (short)(RandomUtil.getAltitude(this) - 5);
	           
			    if((FrameUtil.getTick() % 30) == 0) combo = RandomUtil.random(4);
			    
	           // Idle ends only after the full wait time and only at ground level (altitude 0 or
	           // below).
	           if(StringUtil.getTimer(this) > GameUtil.getWaitTime(this) && RandomUtil.getAltitude(this) <= 0){
	        	
	             tileX = 0;
	        	
	             HttpHelper.setTimer(this, HttpHelper.getTimerReset(this));
	        	
	             counter = 1;
	        	
	          }
			}
			
			
		if(getOwner(this) != null){
			
			if(EntityUtil.getAction(getOwner(this)) == 1){
				
				if(GameUtil.distance(EntityUtil.getX(this),  
						LayoutUtil.getY(this), getTargetX2(this), getTargetY2(this)) > 40)
					EntityUtil.setAction(this, (byte) 1);
			}
				
			 if(EntityUtil.getAction(getOwner(this)) == 0){
				
				if(GameUtil.distance(EntityUtil.getX(this),  
						LayoutUtil.getY(this), getTargetX2(this), getTargetY2(this)) > (FrameUtil.getRange(this) << 1))
							EntityUtil.setAction(this, (byte) 3);
				
			}
			
		}
		else{
			
			int dx  = GameUtil.distance(EntityUtil.getX(this),  LayoutUtil.getY(this),
					  EntityUtil.getX(HttpHelper.getPlayer()),
		  			  LayoutUtil.getY(HttpHelper.getPlayer()));
			
			if(dx < 80 && dx > 40 && RandomUtil.random(6) == 0)
				EntityUtil.setAction(this, (byte) 6);
			
		}
		
			break;
			
		}
	}
	
	// selects the current animation frame and its region in the sprite image
	@Override
	public final void onHide() {
	
		// The action selects the animation set, and an action beyond the tile map falls back to
		// set 0.
		frameIndex5 = EntityUtil.getAction(this);		// animation set of the current action
        if(getFrameIndex5(this) > getTileMap(this).length - 1) frameIndex5 = 0;  
        
        int animFrame = EntityUtil.getFrame(this);
        
        
        byte[][] indexFrame = getTileMap(this)[getFrameIndex5(this)];
     
        // Directions above 2 share row 2. A frame index past the row's end sets pose 0.
        if((animFrame > indexFrame[EntityUtil.getDirection(this) > 2 ? 2:EntityUtil.getDirection(this)].length - 1))  
            pose = 0;
        
        // Example: cell 4 gives 4/3 = 1, so shiftX is one frame width. Quotients above 1 are
        // capped at 1, so cell 7 also gives one width.
        frameValue2 = getTileMap(this)[getFrameIndex5(this)][EntityUtil.getDirection(this) > 2 ? 2:EntityUtil.getDirection(this)][EntityUtil.getFrame(this)]/3;
        
        // x offset of the current frame's region in the sprite image
        shiftX = (getFrameValue2(this) > 1 ? 1 : getFrameValue2(this)) * EntityUtil.getFrameWidth(this);  
         
        
        // frameValue2 is overwritten with the raw cell, so after onHide it holds the cell rather
        // than the quotient. Cell 4 gives 4%3 = 1, so shiftY is one frame height.
        frameValue2 = getTileMap(this)[getFrameIndex5(this)][EntityUtil.getDirection(this) > 2 ? 2:EntityUtil.getDirection(this)][EntityUtil.getFrame(this)]; 
        
        // y offset of the current frame's region in the sprite image
        shiftY = (int)(getFrameValue2(this) % 3) * FrameUtil.getFrameHeight(this); 
        
        if(getShiftX(this) == -1) shiftX = 0;
        
        if(getShiftY(this) == -1) shiftY = 0;
        
        // At altitude 0 or below, the region is always the top-left cell.
        if(RandomUtil.getAltitude(this) <= 0) {shiftY = 0; shiftX = 0; }
        
        // Moving down (moveY > 0) with any sideways motion, in state 0 and at altitude 30 or more,
        // gives pose 3 with steps of 3 following the x sign. stepY is always 3 here because moveY
        // is positive.
        if((((HttpHelper.getMoveX(this) < 0) && (TargetUtil.getMoveY(this) > 0)) ||
            ((HttpHelper.getMoveX(this) > 0) && (TargetUtil.getMoveY(this) > 0))) && (getState(this) == 0)
        	 && RandomUtil.getAltitude(this) >= 30){
        	
        	pose = 3;
        	
        	if(HttpHelper.getMoveX(this) < 0) stepX = -3; else stepX = 3;
        	
        	if(TargetUtil.getMoveY(this) < 0) stepY = -3; else stepY = 3;
        }
        
        // The superclass step runs after the region offsets and steps are set.
        super.onHide();
	}

}
