/*
 * Runs a scrolling pick list over a shared static list of MenuItem entries (primaryStyle), with a
 * small row of action widgets (defaultStyle) drawn under it. initLayout purges empty entries,
 * works out the panel geometry and then builds the widgets. addEntry adds or refreshes entries and
 * copies them into altStyle. paint draws only the rows from rowCount up to visibleCount.
 * handleSoftKeys and updateCards move the selection by key or pointer and pass the chosen entry to
 * LayoutUtil.selectItem. Instance fields are read through static accessors that hand back the
 * field only when an outside mode check passes, and zero or null otherwise.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

public final class ChoiceMenu extends MenuScreen2
{
	/**
	 * Index of the highlighted entry, where -1 means no highlight in touch mode. The rest of the
	 * class reads it back through Keys.getSelectedIndex(this) rather than from this field.
	 */
	public int selectedIndex=0;
	/**
	 * Starts at three quarters of the screen width and is set to 180 when the scroller height is
	 * above 180.
	 */
	public int maxWidth=0;
	
	/**
	 * Height of one list row in pixels, so row n starts n*padding below the top of the list.
	 */
	private int padding;
	
	/**
	 * Rows that fit in the panel height; initLayout then adds 2 so the painted window reaches past
	 * the panel edge.
	 */
	private int rows;
	private int gap;
	/**
	 * Full panel height, computed once in initLayout from padding and rows.
	 */
	private int cellHeight;
	/**
	 * First row index that paint draws; visibleCount is one past the last.
	 */
	private int rowCount;
	
	private int visibleCount;
	/**
	 * originX and originY are the top-left corner of the panel, used by paint, hit tests and
	 * widget layout.
	 */
	private int originX;
	private int originY;
	/**
	 * Index of the key-focused widget in defaultStyle; it is not a pixel offset.
	 */
	private int scrollOffset;
	/**
	 * Both arrow widgets go into the confirmation menu that onPointerDown opens for command 1.
	 */
	private UiWidget leftArrow;
	private UiWidget rightArrow;
	/**
	 * Vertical scroll position of the entry list; getScrollerSize returns its offset in pixels.
	 */
	private Scroller list=new Scroller();
	/**
	 * Touch-mode drag tracker, recreated by buildWidgets over the panel rectangle.
	 */
	private TrendTracker scrollBar;
	
	/**
	 * contentX is the left edge of the first widget column; contentY is the horizontal gap between
	 * the two columns, not a y position.
	 */
	private int contentX;
	private int contentY;
	

	public ChoiceMenu()
	{
		// The two arrows are built with the number pairs 2,0 and 2,1, the same command 2 and index
		// values that onPointerDown checks.
		leftArrow=new UiWidget(FlagChecks.getPrimaryLabel(),2,0,this);
		rightArrow=new UiWidget(LayoutUtil.getSecondaryLabel(),2,1,this);
		
		padding=StringDecoder.getMargin()+5;
		maxWidth=StringUtil.getScreenWidth()/4*3;
		if(Keys.getScrollerHeight(this)>180)
		{
			maxWidth=180;
		}
	}
	
	/**
	 * Linear search for the first entry of the given kind whose label compares equal to text, or
	 * null if there is none. Empty entries found on the way are removed, and i is stepped back so
	 * the element that shifts into slot i is still examined. The list is therefore only purged up
	 * to the match.
	 */
	public static MenuItem findEntry(String text, byte type)
	{
		int i=0;
		while(i<LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle()))
		{
			MenuItem entry=(MenuItem)StringUtil.getAt(BoundsUtil.getPrimaryStyle(),i);
			if(BoundsUtil.isEmptyEntry(entry))
			{
				BoundsUtil.removeEntry(BoundsUtil.getPrimaryStyle(),entry);
				i--;
			}
			else if(Keys.getEntryKind(entry)==type&&FlagChecks.compareText(LayoutUtil.getLabel(entry),text)==0)
			{
				return entry;
			}
			i++;
		}
		return null;
	}

	/**
	 * A commit only sets the activated flag. Otherwise counter drops to one below the alt count,
	 * and the entry's kind picks the action. Kind 0 removes the entry by name. Kinds 1 to 5 open a
	 * submenu titled from shortTable and captioned with the label plus a suffix for that kind.
	 * Every handled kind clears value, and unknown kinds leave it set.
	 */
	public static void selectOption(boolean isCommit, MenuItem item)
	{
		if(isCommit)
		{
			item.activated=true;
			return;
		}
		// With an alt count of 3, counter becomes 2; with a count of 0, counter is left as it was.
		if(LayoutUtil.getAltCount()>0)
		{
			ChoiceMenu.counter=LayoutUtil.getAltCount()-1;
		}
		switch(Keys.getEntryKind(item))
		{
		case 0:
			BoundsUtil.removeByName(LayoutUtil.getLabel(item));
			FlagChecks.refreshLists();
			item.value=0;
			break;
		case 1:
		{
			// The key, shift and position come from XORing fixed constants with hashes of seed
			// strings, so the same seeds always yield the same title.
			short[] table=getShortTable();
			int position=hashOf(BoundsUtil.getKindOnePositionSeed());
			ObjectList menu=new ObjectList(decodeViaLayout(table,0xdce2^hashOf(BoundsUtil.getKindOneKeySeed()),0xdc33^hashOf(BoundsUtil.getKindOneShiftSeed()),0x1aa067^position));
			// In every case the first number passed to UiWidget equals the entry's kind.
			FlagChecks.addItem(menu,new UiWidget(FlagChecks.getActionLabel(),1,1,item));
			FlagChecks.addItem(menu,new UiWidget(Resources.getAlternateLabel(),1,2,item));
			FlagChecks.addItem(menu,new UiWidget(LayoutUtil.getCaptionF(),-1));
			Keys.showMenu(BoundsUtil.toText(FlagChecks.append(new StringBuffer(StringDecoder.valueOf(LayoutUtil.getLabel(item))),LayoutUtil.getKindOneSuffix())),menu);
			item.value=0;
			break;
		}
		case 2:
		{
			short[] table=getShortTable();
			int position=hashOf(Resources.getKindTwoPositionSeed());
			ObjectList menu=new ObjectList(decodeViaKeys(table,0x1ac53f^hashOf(StringDecoder.getCommonSeed()),0x1ac91f^hashOf(FlagChecks.getKindTwoShiftSeed()),0x1acbac^position));
			FlagChecks.addItem(menu,new UiWidget(FlagChecks.getActionLabel(),2,1,item));
			FlagChecks.addItem(menu,new UiWidget(Resources.getAlternateLabel(),2,0,item));
			FlagChecks.addItem(menu,new UiWidget(LayoutUtil.getCaptionF(),-1));
			Keys.showMenu(BoundsUtil.toText(FlagChecks.append(new StringBuffer(StringDecoder.valueOf(LayoutUtil.getLabel(item))),HttpHelper.getKindTwoSuffix())),menu);
			item.value=0;
			break;
		}
		case 3:
		{
			short[] table=getShortTable();
			int position=hashOf(StringDecoder.getKindThreePositionSeed());
			ObjectList menu=new ObjectList(decodeViaFlags(table,0xdcc1^hashOf(BoundsUtil.getKindThreeKeySeed()),0xdc6b^hashOf(HttpHelper.getKindThreeShiftSeed()),0x1ac96d^position));
			FlagChecks.addItem(menu,new UiWidget(FlagChecks.getActionLabel(),3,1,item));
			FlagChecks.addItem(menu,new UiWidget(Resources.getAlternateLabel(),3,0,item));
			FlagChecks.addItem(menu,new UiWidget(LayoutUtil.getCaptionF(),-1));
			Keys.showMenu(BoundsUtil.toText(FlagChecks.append(new StringBuffer(StringDecoder.valueOf(LayoutUtil.getLabel(item))),BoundsUtil.getKindThreeSuffix())),menu);
			item.value=0;
			break;
		}
		case 4:
		{
			short[] table=getShortTable();
			int position=hashOf(FlagChecks.getKindFourPositionSeed());
			ObjectList menu=new ObjectList(decodeViaHttp(table,0x1abad1^hashOf(StringUtil.getKindFourKeySeed()),0x1ab333^hashOf(FlagChecks.getKindFourShiftSeed()),0x1acdf7^position));
			FlagChecks.addItem(menu,new UiWidget(FlagChecks.getActionLabel(),4,1,item));
			FlagChecks.addItem(menu,new UiWidget(BoundsUtil.getKindFourAltLabel(),4,2,item));
			FlagChecks.addItem(menu,new UiWidget(HttpHelper.getKindFourOtherLabel(),4,0,item));
			// Kind 4 builds a longer caption: label, suffix and quantity, then a decoded note and
			// a separator, then a decoded tail, added in that order.
			StringBuffer buffer=BoundsUtil.appendValue(FlagChecks.append(new StringBuffer(StringDecoder.valueOf(LayoutUtil.getLabel(item))),Keys.getKindFourSuffix()),StringUtil.getQuantity(item));
			short[] table1=getShortTable();
			int position1=hashOf(HttpHelper.getKindFourNotePositionSeed());
			StringBuffer buffer1=FlagChecks.append(FlagChecks.append(buffer,decodeViaHttp(table1,0x1ac967^hashOf(BoundsUtil.getKindFourNoteKeySeed()),0x1aae86^hashOf(BoundsUtil.getKindFourNoteShiftSeed()),0x1aa6c6^position1)),Keys.getKindFourSeparator());
			short[] table2=getShortTable();
			int position2=hashOf(BoundsUtil.getKindFourTailPositionSeed());
			Keys.showMenu(BoundsUtil.toText(FlagChecks.append(buffer1,decodeViaKeys(table2,0x1aaf25^hashOf(HttpHelper.getKindFourTailKeySeed()),0xdc07^hashOf(LayoutUtil.getKindFourTailShiftSeed()),0x1ac2b8^position2))),menu);
			item.value=0;
			break;
		}
		case 5:
		{
			short[] table=getShortTable();
			int position=hashOf(StringUtil.getKindFivePositionSeed());
			ObjectList menu=new ObjectList(decodeViaStringDecoder(table,0xdc87^hashOf(FlagChecks.getKindFiveKeySeed()),0x1aab15^hashOf(HttpHelper.getKindFiveShiftSeed()),0xd7f1^position));
			FlagChecks.addItem(menu,new UiWidget(FlagChecks.getActionLabel(),5,1,item));
			FlagChecks.addItem(menu,new UiWidget(LayoutUtil.getCaptionF(),-1));
			Keys.showMenu(BoundsUtil.toText(FlagChecks.append(new StringBuffer(StringDecoder.valueOf(LayoutUtil.getLabel(item))),BoundsUtil.getKindFiveSuffix())),menu);
			item.value=0;
			break;
		}
		default:
			break;
		}
	}
	
	/**
	 * Same match rule as findEntry, but nothing is purged, so the index counts any empty entries
	 * still in the list. Returns -1 when nothing matches.
	 */
	public static int indexOfEntry(String text, byte type)
	{
		for(int i0=0;i0<LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle());i0++)
		{
			MenuItem entry=(MenuItem)StringUtil.getAt(BoundsUtil.getPrimaryStyle(),i0);
			if(Keys.getEntryKind(entry)==type&&FlagChecks.compareText(LayoutUtil.getLabel(entry),text)==0)
			{
				return i0;
			}
		}
		return -1;
	}
	
	/**
	 * Places the action widgets in one or two columns above the bottom edge of the panel, clears
	 * hover on all of them, then hovers the first one to match scrollOffset 0.
	 */
	private void layoutItems(int keyCode)
	{
		UiWidget widget;
		
		scrollOffset=0;
		if(LayoutUtil.sizeOf(ChoiceMenu.getDefaultStyle())>0)
		{
			int i0=LayoutUtil.sizeOf(ChoiceMenu.getDefaultStyle());
			// A single widget is centred and needs no column gap.
			if(i0==1)
			{
				contentX=getOriginX(ChoiceMenu.this)+Keys.getScrollerHeight(ChoiceMenu.this)/2;
				contentY=0;
			}
			else
			{
				contentY=20;
				// Two columns straddle the centre: column 0 starts at contentX and column 1 starts
				// itemWidth+20 further right.
				contentX=getOriginX(ChoiceMenu.this)+Keys.getScrollerHeight(ChoiceMenu.this)/2-ChoiceMenu.getContentY(ChoiceMenu.this)/2-Keys.getItemWidth()/2;
			}
			
			for(int i1=0;i1<i0;i1++)
			{
				widget=(UiWidget)StringUtil.getAt(ChoiceMenu.getDefaultStyle(),i1);
				widget.hovered=false;
				// With three widgets, (3-1)/2 = 1 extra row is added above. Widgets 0 and 1 share
				// the top row, and widget 2 is centred alone one row (itemHeight+5) lower, at
				// originY+cellHeight-itemHeight+7.
				if(i0==3&&i1==2)
				{
					LayoutUtil.setWidgetPosition(widget,getOriginX(ChoiceMenu.this)+Keys.getScrollerHeight(ChoiceMenu.this)/2,getOriginY(ChoiceMenu.this)+getCellHeight(ChoiceMenu.this)-FlagChecks.getItemHeight()-(i0-1)/2*(FlagChecks.getItemHeight()+5)+7+i1/2*(FlagChecks.getItemHeight()+5),null,StringDecoder.getLabelText(widget));
				}
				else
				{
					LayoutUtil.setWidgetPosition(widget,getContentX(ChoiceMenu.this)+i1%2*(Keys.getItemWidth()+getContentY(ChoiceMenu.this)),getOriginY(ChoiceMenu.this)+getCellHeight(ChoiceMenu.this)-FlagChecks.getItemHeight()-(i0-1)/2*(FlagChecks.getItemHeight()+5)+7+i1/2*(FlagChecks.getItemHeight()+5),null,StringDecoder.getLabelText(widget));
				}
				if(i1==0)
				{
					widget.hovered=true;
				}
			}
		}
	}
	
	/**
	 * Rebuilds defaultStyle from scratch and then refits the scroll range and touch tracker to the
	 * current entry count. It reads originX, originY and cellHeight, so initLayout must set those
	 * first.
	 */
	private void buildWidgets()
	{
		StringUtil.clearList(ChoiceMenu.getDefaultStyle());
		
		UiWidget widget=new UiWidget(LayoutUtil.getCaptionF(),-1,ChoiceMenu.this);
		// Touch mode keeps only the closing widget, pinned near the panel's top-right corner. Key
		// mode adds an action widget before it when entries exist and lays both out.
		if(Keys.isTouchMode())
		{
			LayoutUtil.setWidgetPosition(widget,getOriginX(ChoiceMenu.this)+Keys.getScrollerHeight(ChoiceMenu.this)-12,getOriginY(ChoiceMenu.this)+10,BoundsUtil.getCaptionK(),LayoutUtil.getCaptionL());
			FlagChecks.addItem(ChoiceMenu.getDefaultStyle(),widget);
		}
		else
		{
			if(LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle())>0)
			{
				UiWidget widget1=new UiWidget(StringUtil.getCaptionM(),1,ChoiceMenu.this);
				FlagChecks.addItem(ChoiceMenu.getDefaultStyle(),widget1);
			}
			
			FlagChecks.addItem(ChoiceMenu.getDefaultStyle(),widget);
			layoutItemsIfNeeded(ChoiceMenu.this,0);
			leftCard=widget;
		}
		// The second bound is the full list height minus the visible list height. For example,
		// padding 20, 10 entries, cellHeight 150, margin 10 and gap 15 give 200-125 = 75; with few
		// entries the value goes negative.
		LayoutUtil.setScrollerBounds(getScroller(ChoiceMenu.this),0,getPadding(ChoiceMenu.this)*LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle())-(getCellHeight(ChoiceMenu.this)-StringDecoder.getMargin()-getGap(ChoiceMenu.this)),0,0);
		scrollBar=new TrendTracker(getOriginX(ChoiceMenu.this),getOriginY(ChoiceMenu.this),Keys.getScrollerHeight(ChoiceMenu.this),getCellHeight(ChoiceMenu.this),0,0,StringUtil.getScrollRange(getScroller(ChoiceMenu.this)));
		// Entries may have been removed, so a selection past the end is reset to -1 in touch mode
		// or 0 in key mode.
		if(Keys.getSelectedIndex(ChoiceMenu.this)>=LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle()))
		{
			if(Keys.isTouchMode())
			{
				selectedIndex=-1;
			}
			else
			{
				selectedIndex=0;
			}
		}
	}
	
	/**
	 * Puts back the arrow labels that the constructor assigned.
	 */
	public final void resetCounters()
	{
		getLeftArrow(ChoiceMenu.this).name=FlagChecks.getPrimaryLabel();
		getRightArrow(ChoiceMenu.this).name=LayoutUtil.getSecondaryLabel();
	}

	@Override
	public final void paint(ScaledGraphics g)
	{
		// The owning screen's background is drawn even when this list is not the active form.
		if(LayoutUtil.getOwner(this)!=null)
		{
			StringUtil.drawBackground(LayoutUtil.getOwner(this),g);
		}
		
		if(StringDecoder.getActiveForm()==this)
		{
			Resources.resetClip(g);
			StringUtil.drawFrameBox(g,getOriginX(ChoiceMenu.this),getOriginY(ChoiceMenu.this),Keys.getScrollerHeight(ChoiceMenu.this),getCellHeight(ChoiceMenu.this),StringDecoder.getFrameStyle());
			// Top y of the first list row, just under the frame margin.
			int i0=getOriginY(ChoiceMenu.this)+StringDecoder.getMargin()+3;
			if(LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle())>0)
			{
				HttpHelper.drawHeader(g,getOriginX(ChoiceMenu.this)+4,i0,Keys.getScrollerHeight(ChoiceMenu.this)-8,getCellHeight(ChoiceMenu.this)-StringDecoder.getMargin()-getGap(ChoiceMenu.this)-6);
				LayoutUtil.fillRectCell(g,0,-StringDecoder.getScrollerSize(getScroller(ChoiceMenu.this)));

				if(Keys.getSelectedIndex(ChoiceMenu.this)>=0)
				{
					HttpHelper.setColorBlack(g,-4873075);
					// Highlight bar for the selected row, one pixel shorter than padding so that
					// row separators stay visible.
					StringDecoder.fillRectSimple(g,getOriginX(ChoiceMenu.this)+4,i0-2+Keys.getSelectedIndex(ChoiceMenu.this)*getPadding(ChoiceMenu.this),Keys.getScrollerHeight(ChoiceMenu.this)-8,getPadding(ChoiceMenu.this)-1);
				}
				
				int i1=getPadding(ChoiceMenu.this);
				int i2=getRowCount(ChoiceMenu.this);
				int i3=getRowCount(ChoiceMenu.this);
				// i4 starts at the y of row rowCount. For example, i0 = 50, padding 20 and
				// rowCount 3 give 110; it then advances by padding for each drawn row.
				int i4=i0+i1*i2;
				while(i3<getVisibleCount(ChoiceMenu.this))
				{
					if(i3>=0&&i3<LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle()))
					{
						// Icon frame is kind*2+1, dropping by one on ticks 10 to 19 of every 20
						// when the entry state is 1, so kind 2 alternates between frames 5 and 4.
						MenuItem entry=(MenuItem)StringUtil.getAt(BoundsUtil.getPrimaryStyle(),i3);
						// the icon of a pending entry blinks
						StringUtil.drawImage(LayoutUtil.getIconId(),(Keys.getEntryKind(entry)<<1)+1-(BoundsUtil.getEntryState(entry)==1&&Keys.getFrameTick()%20>9?1:0),getOriginX(ChoiceMenu.this)+20,getPadding(ChoiceMenu.this)/2+i4-2,0,3,g);
						// The right-hand icon appears only on rows after the first, the same area
						// updateCards treats as a commit touch.
						if(Keys.isTouchMode()&&i3>0)
						{
							StringUtil.drawImage(Resources.getIconB(),0,getOriginX(ChoiceMenu.this)+Keys.getScrollerHeight(ChoiceMenu.this)-20,getPadding(ChoiceMenu.this)/2+i4-2,0,3,g);
						}
						BoundsUtil.drawEntryText(HttpHelper.getFontA(),g,LayoutUtil.getLabel(entry),getOriginX(ChoiceMenu.this)+35,i4+1,0,true);
						BoundsUtil.drawEntryText(StringDecoder.getFontC(),g,StringUtil.getHint(entry),getOriginX(ChoiceMenu.this)+42,i4+13,0,true);
						i4+=getPadding(ChoiceMenu.this);
						// A separator line goes under every row except the last entry.
						if(i3<LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle())-1)
						{
							HttpHelper.setColorBlack(g,Resources.getSoundIds()[4]);
							StringDecoder.fillRectSimple(g,getOriginX(ChoiceMenu.this)+6,i4-3,Keys.getScrollerHeight(ChoiceMenu.this)-12,1);
						}
					}
					i3++;
				}
			}
			else
			{
				// With no entries, only the empty-list text is shown, centred in the panel.
				BoundsUtil.drawEntryText(StringDecoder.getFontC(),g,StringUtil.getEmptyText(),getOriginX(ChoiceMenu.this)+Keys.getScrollerHeight(ChoiceMenu.this)/2,i0+3,2,true);
			}
			Resources.resetClip(g);

			// Widgets are drawn after the clip reset so they are not cut to the list area.
			if(ChoiceMenu.getDefaultStyle()!=null)
			{
				for(int i=0;i<LayoutUtil.sizeOf(ChoiceMenu.getDefaultStyle());i++)
				{
					UiWidget widget=(UiWidget)StringUtil.getAt(ChoiceMenu.getDefaultStyle(),i);
					HttpHelper.drawWidget(widget,g,LayoutUtil.getWidgetLabel(widget),Keys.getWidgetState(widget));
				}
			}
			Resources.drawOverlay(this,g);
		}
	}
	
	/**
	 * Adds a new entry or reuses an existing one with the same text and kind. Unless the text is
	 * caption Z, the entry is then marked pending with the given selection and copied into
	 * altStyle.
	 */
	public final void addEntry(String text, byte type, String hint, int selection)
	{
		MenuItem item1=null;
		MenuItem item=HttpHelper.findEntryByText(text,type);
		if(item==null)
		{
			item1=new MenuItem(0,type,text,hint);
			FlagChecks.addItem(BoundsUtil.getPrimaryStyle(),item1);
			buildWidgetsIfNeeded(this);

			// Recomputes the painted window. For example, scroll 45 and padding 20 give rowCount
			// 2, and with rows 9, visibleCount 11. With only 8 entries, visibleCount becomes 8,
			// rowCount becomes -1, and the check below raises it to 0.
			rowCount=StringDecoder.getScrollerSize(getScroller(ChoiceMenu.this))/getPadding(ChoiceMenu.this);
			visibleCount=getRowCount(ChoiceMenu.this)+getRows(ChoiceMenu.this);
			if(getVisibleCount(ChoiceMenu.this)>LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle()))
			{
				visibleCount=LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle());
				rowCount=getVisibleCount(ChoiceMenu.this)-getRows(ChoiceMenu.this);
			}
			if(getRowCount(ChoiceMenu.this)<0)
			{
				rowCount=0;
			}
		}
		else
		{
			// Only kind 0 entries take a new hint when they already exist.
			if(type==0)
			{
				item.hint=hint;
			}
			item1=item;
		}
		if(FlagChecks.compareText(text,Keys.getCaptionZ())!=0)
		{
			// counter is set one above the alt count, the inverse of the decrement in
			// selectOption.
			ChoiceMenu.counter=LayoutUtil.getAltCount()+1;
			item1.value=1;
			item1.selection=selection;
			
			if(type==0)
			{
				// Kind 0 entries titled caption N or O are marked but never copied into altStyle.
				if(FlagChecks.compareText(text,Resources.getCaptionN())==0||FlagChecks.compareText(text,BoundsUtil.getCaptionO())==0)
				{
					return;
				}
			}
			
			MenuItem item2=null;
			for(int i=0;i<LayoutUtil.sizeOf(FlagChecks.getAltStyle());i++)
			{
				MenuItem entry=(MenuItem)StringUtil.getAt(FlagChecks.getAltStyle(),i);
				if(Keys.getEntryKind(entry)==type&&FlagChecks.compareText(LayoutUtil.getLabel(entry),text)==0)
				{
					item2=entry;
					break;
				}
			}
			
			// A missing copy is added as a new MenuItem built from the entry's fields. An existing
			// kind 0 copy only takes the new hint.
			if(item2==null)
			{
				MenuItem item3=new MenuItem(Resources.getSeedX(item1),Keys.getEntryKind(item1),LayoutUtil.getLabel(item1),StringUtil.getHint(item1));
				FlagChecks.addItem(FlagChecks.getAltStyle(),item3);
				return;
			}
			else if(type==0)
			{
				item2.hint=StringUtil.getHint(item1);
			}
		}
	}

	@Override
	public final void attachTo(MenuScreen2 owner)
	{
		super.attachTo(owner);
		ChoiceMenu.counter=0;
	}

	/**
	 * Prepares the list for display in three steps: purge empty entries, size and place the panel,
	 * then build the widgets that depend on that geometry.
	 */
	public final void initLayout()
	{
		int i0=0;
		while(i0<LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle()))
		{
			MenuItem entry=(MenuItem)StringUtil.getAt(BoundsUtil.getPrimaryStyle(),i0);
			// Removing an entry shifts the next one into slot i0, so i0 is left unchanged for that
			// pass.
			int i=i0;
			if(BoundsUtil.isEmptyEntry(entry))
			{
				BoundsUtil.removeEntry(BoundsUtil.getPrimaryStyle(),entry);
				i=i0-1;
			}
			i0=i+1;
		}
		
		// Key mode reserves one and a half item heights below the list for the widget row; touch
		// mode reserves none.
		gap=FlagChecks.getItemHeight()*3/2;
		if(Keys.isTouchMode())
		{
			gap=0;
		}
		// Example: width 240 and margin 10 give (180-20)/15+1 = 11 rows with padding 15, then
		// cellHeight = 15*11+10+10 = 185, and rows becomes 13.
		rows=(StringUtil.getWidth()/4*3-(StringDecoder.getMargin()+10))/getPadding(ChoiceMenu.this)+1;
		cellHeight=getPadding(ChoiceMenu.this)*getRows(ChoiceMenu.this)+10+StringDecoder.getMargin();
		rows=getRows(ChoiceMenu.this)+2;
		
		rowCount=0;
		visibleCount=getRows(ChoiceMenu.this);
		if(getVisibleCount(ChoiceMenu.this)>LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle()))
		{
			visibleCount=LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle());
		}
		// Centres the panel horizontally on the origin base. Its top sits cellHeight/2 + margin/2
		// above the value returned by getScreenHeight.
		originX=StringDecoder.getOriginBase()-Keys.getScrollerHeight(ChoiceMenu.this)/2;
		originY=HttpHelper.getScreenHeight()-getCellHeight(ChoiceMenu.this)/2-StringDecoder.getMargin()/2;
		
		buildWidgetsIfNeeded(this);
	}

	@Override
	public final void onPointerDown(int command, int itemIndex)
	{
		switch(command)
		{
		case 2:
			// Command 2 applies to a valid selection; an index of 1 commits the entry and any
			// other index does not.
			if(Keys.getSelectedIndex(ChoiceMenu.this)>=0&&Keys.getSelectedIndex(ChoiceMenu.this)<LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle()))
			{
				boolean isCommit;
				if(itemIndex==1)
				{
					isCommit=true;
				}
				else
				{
					isCommit=false;
				}
				LayoutUtil.selectItem(isCommit,(MenuItem)StringUtil.getAt(BoundsUtil.getPrimaryStyle(),Keys.getSelectedIndex(ChoiceMenu.this)));
			}
			break;
		case 1:
			if(Keys.getSelectedIndex(ChoiceMenu.this)>=0&&Keys.getSelectedIndex(ChoiceMenu.this)<LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle()))
			{
				// Entries after the first ask for confirmation through a form listing both arrows.
				// The first entry goes straight to the left arrow's pointer form.
				if(Keys.getSelectedIndex(ChoiceMenu.this)>0)
				{
					short[] table=getShortTable();
					int position=hashOf(StringUtil.getConfirmPositionSeed());
					ObjectList commandMenu=new ObjectList(decodeViaHttp(table,0x1aa76d^hashOf(Resources.getConfirmKeySeed()),0x1abaaa^hashOf(StringDecoder.getConfirmShiftSeed()),0x1aa32e^position));
					FlagChecks.addItem(commandMenu,ChoiceMenu.getLeftArrow(ChoiceMenu.this));
					FlagChecks.addItem(commandMenu,ChoiceMenu.getRightArrow(ChoiceMenu.this));
					LayoutUtil.showForm(BoundsUtil.getSeedAB(),commandMenu,2,StringDecoder.getFrameStyle(),false,null);
				}
				else
				{
					Resources.showPointerForm(getLeftArrow(ChoiceMenu.this));
				}
			}
			break;
		case -1:
			// Command -1 passes this screen's owner and that owner's own owner to sendKey.
			Resources.sendKey(LayoutUtil.getOwner(this),LayoutUtil.getOwner(LayoutUtil.getOwner(this)));
			break;
		default:
			break;
		}
		return;
	}

	@Override
	public final void onHide()
	{
		// While the list is up, the screen under it runs its frame too, before the scroller is
		// released and the list purged.
		if(StringDecoder.getActiveForm()==this)
		{
			StringDecoder.setActiveForm(LayoutUtil.getOwner(this));
		}
		// Snapshots of the scroll offset and the entry count are compared at the end to decide
		// whether the window needs recomputing.
		int i0=StringDecoder.getScrollerSize(getScroller(ChoiceMenu.this));
		// Touch mode releases the drag tracker and key mode releases the list scroller.
		if(Keys.isTouchMode())
		{
			HttpHelper.releaseScroller(getScrollBar(ChoiceMenu.this));
		}
		else
		{
			LayoutUtil.releaseScroller(getScroller(ChoiceMenu.this));
		}
		super.onHide();
		int i1=LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle());
		// Setting i2 back by one on removal makes the loop's increment revisit the same slot.
		for(int i2=0;i2<LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle());i2++)
		{
			MenuItem entry=(MenuItem)StringUtil.getAt(BoundsUtil.getPrimaryStyle(),i2);
			int i3=i2;
			if(BoundsUtil.isEmptyEntry(entry))
			{
				BoundsUtil.removeEntry(BoundsUtil.getPrimaryStyle(),entry);
				i3=i2-1;
			}
			i2=i3;
		}
		// Unlike buildWidgets, this also catches a negative index, setting it to 0 in key mode.
		if(Keys.getSelectedIndex(ChoiceMenu.this)<0||Keys.getSelectedIndex(ChoiceMenu.this)>=LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle()))
		{
			if(Keys.isTouchMode())
			{
				selectedIndex=-1;
			}
			else
			{
				selectedIndex=0;
			}
		}
		
		// Same window recomputation as addEntry, skipped when neither scroll nor size changed.
		if(StringDecoder.getScrollerSize(getScroller(ChoiceMenu.this))!=i0||i1!=LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle()))
		{
			rowCount=StringDecoder.getScrollerSize(getScroller(ChoiceMenu.this))/getPadding(ChoiceMenu.this);
			visibleCount=getRowCount(ChoiceMenu.this)+getRows(ChoiceMenu.this);
			if(getVisibleCount(ChoiceMenu.this)>LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle()))
			{
				visibleCount=LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle());
				rowCount=getVisibleCount(ChoiceMenu.this)-getRows(ChoiceMenu.this);
			}
			if(getRowCount(ChoiceMenu.this)<0)
			{
				rowCount=0;
			}
		}
	}

	@Override
	public final void handleSoftKeys()
	{
		if(LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle())>0)
		{
			// Key state 2 moves the selection up one entry and key state 8 moves it down one; each
			// key is consumed so it acts once.
			if(LayoutUtil.getKeyStates()[2]==true)
			{
				selectedIndex=Keys.getSelectedIndex(ChoiceMenu.this)-1;
				FlagChecks.consumeKey(2);
			}
			else if(LayoutUtil.getKeyStates()[8]==true)
			{
				selectedIndex=Keys.getSelectedIndex(ChoiceMenu.this)+1;
				FlagChecks.consumeKey(8);
			}
			
			selectedIndex=Keys.clampIndex(Keys.getSelectedIndex(ChoiceMenu.this),LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle())-1,true);
			// Scrolls so the selected row sits near mid-panel. For example, index 6, padding 20,
			// cellHeight 185, margin 10 and gap 15 give 120-(92-25) = 53.
			StringDecoder.setScrollerOffset(getScroller(ChoiceMenu.this),0,Keys.getSelectedIndex(ChoiceMenu.this)*getPadding(ChoiceMenu.this)-(getCellHeight(ChoiceMenu.this)/2-StringDecoder.getMargin()-getGap(ChoiceMenu.this)));
		}
		else if(LayoutUtil.sizeOf(ChoiceMenu.getDefaultStyle())>1)
		{
			StringUtil.clearList(ChoiceMenu.getDefaultStyle());
			FlagChecks.addItem(ChoiceMenu.getDefaultStyle(),new UiWidget(LayoutUtil.getCaptionF(),-1,ChoiceMenu.this));
			layoutItemsIfNeeded(ChoiceMenu.this,0);
			selectedIndex=0;
		}
		
		if(ChoiceMenu.getDefaultStyle()!=null)
		{
			int i0=LayoutUtil.sizeOf(ChoiceMenu.getDefaultStyle());
			// In key mode, key states 4 and 6 move focus across the widgets. Hover flags are
			// rewritten only when the clamped index actually changes.
			if(!Keys.isTouchMode()&&i0>0)
			{
				int i1=ChoiceMenu.getScrollOffset(ChoiceMenu.this);
				if(LayoutUtil.getKeyStates()[4]==true)
				{
					scrollOffset=ChoiceMenu.getScrollOffset(ChoiceMenu.this)-1;
					FlagChecks.consumeKey(4);
				}
				else if(LayoutUtil.getKeyStates()[6]==true)
				{
					scrollOffset=ChoiceMenu.getScrollOffset(ChoiceMenu.this)+1;
					FlagChecks.consumeKey(6);
				}
				scrollOffset=Keys.clampIndex(ChoiceMenu.getScrollOffset(ChoiceMenu.this),i0-1,false);
				
				if(i1!=ChoiceMenu.getScrollOffset(ChoiceMenu.this))
				{
					for(int i2=0;i2<i0;i2++)
					{
						UiWidget widget=(UiWidget)StringUtil.getAt(ChoiceMenu.getDefaultStyle(),i2);
						if(i2==ChoiceMenu.getScrollOffset(ChoiceMenu.this))
						{
							widget.hovered=true;
						}
						else
						{
							widget.hovered=false;
						}
					}
				}
			}
		}
		
		// Key state 5 opens the focused widget, guarded by a bounds check on scrollOffset.
		if(LayoutUtil.getKeyStates()[5]==true)
		{
			FlagChecks.consumeKey(5);
			if(ChoiceMenu.getDefaultStyle()!=null)
			{
				if(ChoiceMenu.getScrollOffset(ChoiceMenu.this)<LayoutUtil.sizeOf(ChoiceMenu.getDefaultStyle()))
				{
					UiWidget widget=(UiWidget)StringUtil.getAt(ChoiceMenu.getDefaultStyle(),ChoiceMenu.getScrollOffset(ChoiceMenu.this));
					Resources.showPointerForm(widget);
				}
			}
		}
		// The superclass handles its keys after this list has consumed the ones it used.
		super.handleSoftKeys();
	}

	@Override
	public final void updateCards()
	{
		// In touch mode the tracker's state drives the scroller's y before the hit test uses it.
		if(Keys.isTouchMode())
		{
			Resources.updateTouch(getScrollBar(ChoiceMenu.this));
			getScroller(ChoiceMenu.this).y=HttpHelper.getTouchState(getScrollBar(ChoiceMenu.this));
		}
		
		if(LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle())>0&&LayoutUtil.hitTestRect(getOriginX(ChoiceMenu.this),getOriginY(ChoiceMenu.this)+StringDecoder.getMargin(),Keys.getScrollerHeight(ChoiceMenu.this),getCellHeight(ChoiceMenu.this)-StringDecoder.getMargin()))
		{
			// Row under the pointer, measured from the top of the scrolled list in steps of padding.
			int i0=(BoundsUtil.getPointerY()-(getOriginY(ChoiceMenu.this)+StringDecoder.getMargin())+StringDecoder.getScrollerSize(getScroller(ChoiceMenu.this)))/getPadding(ChoiceMenu.this);
			if(i0>=0&&i0<=LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle())-1)
			{
				selectedIndex=i0;
				selectedIndex=Keys.clampIndex(Keys.getSelectedIndex(ChoiceMenu.this),LayoutUtil.sizeOf(BoundsUtil.getPrimaryStyle())-1,false);
				// a touch on the right-hand column commits the entry
				boolean isCommit=LayoutUtil.hitTestRect(getOriginX(ChoiceMenu.this)+Keys.getScrollerHeight(ChoiceMenu.this)-30,getOriginY(ChoiceMenu.this)+StringDecoder.getMargin(),30,getCellHeight(ChoiceMenu.this)-StringDecoder.getMargin())&&Keys.getSelectedIndex(ChoiceMenu.this)>0;
				LayoutUtil.selectItem(isCommit,(MenuItem)StringUtil.getAt(BoundsUtil.getPrimaryStyle(),Keys.getSelectedIndex(ChoiceMenu.this)));
				// Clears the shared repaint flag once a row has been picked.
				GameScreen4.repaintNeeded=false;
			}
		}
		
		if(ChoiceMenu.getDefaultStyle()!=null)
		{
			// Every widget is cleared once per update, after any selection.
			for(int i=0;i<LayoutUtil.sizeOf(ChoiceMenu.getDefaultStyle());i++)
			{
				UiWidget widget=(UiWidget)StringUtil.getAt(ChoiceMenu.getDefaultStyle(),i);
				StringUtil.clearWidget(widget);
			}
		}
	}
	
	// guarded accessors
	public static ObjectList getDefaultStyle()
	{
		// Callers such as paint and handleSoftKeys check for this null result before using the
		// list.
		ObjectList obj0=null;
		if(StringDecoder.getModeC()<=0)
		{
			obj0=ChoiceMenu.defaultStyle;
		}
		return obj0;
	}

	public static int getGap(Object instance)
	{
		int i0=0;
		if(Resources.getModeFlag()>=0)
		{
			i0=(int)((ChoiceMenu)instance).gap;
		}
		return i0;
	}
	
	public static int getRows(Object instance)
	{
		int i0=0;
		if(Resources.getModeFlag()>0)
		{
			i0=(int)((ChoiceMenu)instance).rows;
		}
		return i0;
	}
	
	public static int getPadding(Object instance)
	{
		int i0=0;
		if(BoundsUtil.getAnchorMode()<=0)
		{
			i0=(int)((ChoiceMenu)instance).padding;
		}
		return i0;
	}
	
	public static int getCellHeight(Object instance)
	{
		int i0=0;
		if(Resources.getModeFlag()>0)
		{
			i0=(int)((ChoiceMenu)instance).cellHeight;
		}
		return i0;
	}
	
	public static int getRowCount(Object instance)
	{
		int i0=0;
		if(FlagChecks.getFlagA()>=0)
		{
			i0=(int)((ChoiceMenu)instance).rowCount;
		}
		return i0;
	}
	
	public static int getVisibleCount(Object instance)
	{
		int i0=0;
		if(Resources.getModeFlag()>0)
		{
			i0=(int)((ChoiceMenu)instance).visibleCount;
		}
		return i0;
	}
	
	public static Scroller getScroller(Object instance)
	{
		Scroller obj0=null;
		if(StringDecoder.getModeC()<0)
		{
			obj0=(Scroller)((ChoiceMenu)instance).list;
		}
		return obj0;
	}
	
	public static TrendTracker getScrollBar(Object instance)
	{
		TrendTracker obj0=null;
		if(StringDecoder.getModeC()<0)
		{
			obj0=(TrendTracker)((ChoiceMenu)instance).scrollBar;
		}
		return obj0;
	}
	
	public static int getContentX(Object instance)
	{
		int i0=0;
		if(FlagChecks.getFlagA()>=0)
		{
			i0=(int)((ChoiceMenu)instance).contentX;
		}
		return i0;
	}
	
	public static int getContentY(Object instance)
	{
		int i0=0;
		if(BoundsUtil.getAnchorMode()<0)
		{
			i0=(int)((ChoiceMenu)instance).contentY;
		}
		return i0;
	}
	
	public static UiWidget getLeftArrow(Object instance)
	{
		UiWidget obj0=null;
		if(HttpHelper.getModeE()>=0)
		{
			obj0=(UiWidget)((ChoiceMenu)instance).leftArrow;
		}
		return obj0;
	}
	public static UiWidget getRightArrow(Object instance)
	{
		UiWidget obj0=null;
		if(Resources.getModeFlag()>0)
		{
			obj0=(UiWidget)((ChoiceMenu)instance).rightArrow;
		}
		return obj0;
	}
	
	public static int getOriginX(Object instance)
	{
		int i0=0;
		if(Keys.getScrollerState()<0)
		{
			i0=(int)((ChoiceMenu)instance).originX;
		}
		return i0;
	}
	
	public static int getOriginY(Object instance)
	{
		int i0=0;
		if(Keys.getScrollerState()<0)
		{
			i0=(int)((ChoiceMenu)instance).originY;
		}
		return i0;
	}
	
	public static int getScrollOffset(Object instance)
	{
		int i0=0;
		if(StateFlags.getModeF()<0)
		{
			i0=(int)((ChoiceMenu)instance).scrollOffset;
		}
		return i0;
	}
	
	/**
	 * Returns the hash from HttpHelper.hashCodeOf when the mode check passes, otherwise 0. The
	 * decode calls XOR this value with constants to form key, shift and position.
	 */
	public static int hashOf(Object string)
	{
		int i0=0;
		if(StateFlags.getModeF()<=0)
		{
			i0=HttpHelper.hashCodeOf(string);
		}
		return i0;
	}

	/**
	 * The five decodeVia methods share one shape: they cast the table to short[] and pass it to a
	 * different class's decodeShorts, returning null when their own mode check fails.
	 */
	public static String decodeViaStringDecoder(Object encoded, int key, int shift, int position)
	{
		String ret=null;
		if(FlagChecks.getFlagA()>=0)
		{
			ret=StringDecoder.decodeShorts((short[])encoded,key,shift,position);
		}
		return ret;
	}
	
	public static String decodeViaLayout(Object encoded, int key, int shift, int position)
	{
		String ret=null;
		if(Keys.getScrollerState()<=0)
		{
			ret=LayoutUtil.decodeShorts((short[])encoded,key,shift,position);
		}
		return ret;
	}
	
	public static String decodeViaFlags(Object encoded, int key, int shift, int position)
	{
		String ret=null;
		if(HttpHelper.getModeE()>=0)
		{
			ret=FlagChecks.decodeShorts((short[])encoded,key,shift,position);
		}
		return ret;
	}
	
	public static String decodeViaHttp(Object encoded, int key, int shift, int position)
	{
		String ret=null;
		if(StringUtil.getModeD()>0)
		{
			ret=HttpHelper.decodeShorts((short[])encoded,key,shift,position);
		}
		return ret;
	}
	
	public static String decodeViaKeys(Object encoded, int key, int shift, int position)
	{
		String ret=null;
		if(StringUtil.getModeD()>=0)
		{
			ret=Keys.decodeShorts((short[])encoded,key,shift,position);
		}
		return ret;
	}
	
	/**
	 * Every decode call gets the same shortTable and differs only in its key, shift and position.
	 */
	public static short[] getShortTable()
	{
		short[] table=null;
		if(HttpHelper.getModeE()>=0)
		{
			table=ChoiceMenu.shortTable;
		}
		return table;
	}
	
	/**
	 * Both IfNeeded helpers run the private method only when their mode check passes, so a rebuild
	 * or relayout can be skipped.
	 */
	public static void buildWidgetsIfNeeded(Object instance)
	{
		if(BoundsUtil.getAnchorMode()<0)
		{
			((ChoiceMenu)instance).buildWidgets();
		}
	}
	
	public static void layoutItemsIfNeeded(Object instance, int keyCode)
	{
		if(FlagChecks.getFlagA()>0)
		{
			((ChoiceMenu)instance).layoutItems(keyCode);
		}
	}
	
	/**
	 * Declared before the static block, so it is already set when the block decodes the list
	 * titles.
	 */
	private static final short[] shortTable={1281,1330,1313,1322,1328,1303,1319,1334,1313,1313,1322,1380,1330,1313,1319,1288,1325,1335,1328,1281,1330,1313,1322,1328,2492,2447,2460,2455,2445,2474,2458,2443,2460,2460,2455,2521,2447,2460,2458,2492,2447,2460,2455,2445,2474,2449,2454,2446,978,993,1010,1017,995,964,1012,997,1010,1010,1017,951,1012,1018,1011,987,1022,996,995,2971,2984,3003,2992,2986,2957,3005,2988,3003,3003,2992,3070,2984,3003,3005,3052,793,810,825,818,808,783,831,814,825,825,818,892,810,825,831,879,2829,2878,2861,2854,2876,2843,2859,2874,2861,2861,2854,2920,2878,2861,2859,2940,3184,3139,3152,3163,3137,3174,3158,3143,3152,3152,3163,3093,3139,3152,3158,3072,2156,2652,3147,3192,3179,3168,3194,3165,3181,3196,3179,3179,3168,3118,3192,3179,3181,3128,1206,1157,1174,1181,1159,1184,1168,1153,1174,1174,1181,1235,1157,1174,1168};

	/**
	 * Entries shown in the list; findEntry, onHide and initLayout purge empty entries from it.
	 */
	public static ObjectList primaryStyle;
	/**
	 * Raised in addEntry, lowered in selectOption and reset to 0 in attachTo.
	 */
	public static int counter;
	/**
	 * Copies of added entries, matched by kind and label.
	 */
	public static ObjectList altStyle;
	/**
	 * Action widgets under the list, rebuilt by buildWidgets and read through getDefaultStyle.
	 */
	private static ObjectList defaultStyle;

	// list titles are decoded from shortTable, so it has to be initialised first
	static
	{
		// Each list is created with a title decoded from shortTable, using its own seeds and
		// helper.
		short[] table=getShortTable();
		int position=hashOf(Resources.getPrimaryPositionSeed());
		primaryStyle=new ObjectList(decodeViaLayout(table,0x1ac90e^hashOf(FlagChecks.getPrimaryKeySeed()),0x1aaeb8^hashOf(Resources.getPrimaryShiftSeed()),0x1ac342^position));
		short[] table1=getShortTable();
		int position1=hashOf(Resources.getAltPositionSeed());
		altStyle=new ObjectList(decodeViaFlags(table1,0x1aaebe^hashOf(StringUtil.getAltKeySeed()),0x1ac574^hashOf(StringDecoder.getCommonSeed()),0x1aa2fe^position1));
		short[] table2=getShortTable();
		int position2=hashOf(HttpHelper.getDefaultPositionSeed());
		defaultStyle=new ObjectList(decodeViaStringDecoder(table2,0x1abeb5^hashOf(Keys.getDefaultKeySeed()),0x1aaeba^hashOf(Resources.getDefaultShiftSeed()),0x1aba5b^position2));
	}
}
