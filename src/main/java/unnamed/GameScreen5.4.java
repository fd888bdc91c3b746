package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

public final class GameScreen5 extends Panel
{
	public static int phase;

	private static int columnWidth2;
	private int cursorY;
	private static int borderSize;
	
	public static Actor assets;
	public static byte kind;
	
	private boolean dragging;
	private boolean active;
	
	private ObjectList titleLabel;
	private UiWidget downButton;

	private TrendTracker bodyPanel;
	private int index;
	private ItemSlot anchor;

	private int mode;
	private String path;
	private String tooltip;

	public final void openFromSource(ItemSlot source)
	{
		resetLayout(this);
		this.cursorY=2;
		this.path=HttpHelper.labelOf(source);
		this.anchor=source;
		this.active=true;
		StringDecoder.link(HttpHelper.getOwner(),getListWidget(this));
		this.dragging=false;
		this.rank=1;
		this.mode=2;
		// (width/5)<<2 is four fifths of the screen width: 800 gives 640, which the check below
		// then caps at 200.
		this.left=(StringUtil.getScreenWidth()/5)<<2;
		 if (getWidth(this)>200)
		 {
		 	 this.left=200;
		 }
		
		UiWidget x=new UiWidget(StringDecoder.getIcon(),3);
		
		FlagChecks.add(getContent(this),x);
		
		FlagChecks.add(getContent(this),getTitleWidget(this));
		FlagChecks.add(getContent(this),getHeaderWidget(this));
		 
		 if (!Keys.isTouchMode())
		 this.closeButton=new UiWidget(Keys.getCloseIcon(),-1,this);
		
		this.headerText=HttpHelper.wrapText(StringDecoder.getFont(),Keys.textOf(source),getWidth(this)-20);
		 
		// Height is one line per entry plus one extra, plus padding and 15: a line height of 12
		// with 3 entries gives 48 plus padding plus 15.
		int u=(HttpHelper.getLineHeight())*(getEntries(this).length+1)+StringDecoder.getPadding()+15;
		if (LayoutUtil.countOf(getContent(this))>2)
		u+=FlagChecks.getButtonHeight()+5;
		this.top=u;
		// The six-sevenths cap applies only outside touch mode; a 700 high screen caps at 600.
		if (!Keys.isTouchMode()&&getHeight(this)>(StringUtil.getScreenHeight()*6)/7)
		{
			this.top=(StringUtil.getScreenHeight()*6)/7;
		}
		LayoutUtil.setInsets(getFrameWidget(this),0,((HttpHelper.getLineHeight())*(getEntries(this).length+1)+45-getHeight(this))+FlagChecks.getButtonHeight()*getSpacing(this),0,0);
		// Centering must follow the size caps so it uses the final width and height.
		this.right=StringDecoder.getCenterX()-getWidth(this)/2;
		this.bottom=HttpHelper.getCenterY()-getHeight(this)/2;
		setPhase(this, 4);
	}
	
	public final void openForItem(Actor item, byte newKind)
	{	
		// Passing -1 keeps the current kind, which is shared by all instances.
		if (newKind!=-1)
		GameScreen5.kind=(byte)newKind;
		
		GameScreen5.assets=item;
		this.tooltip=StringUtil.describe(item);
		this.index=HttpHelper.getLineHeight();
		resetLayout(this);
		this.dragging=false;
		this.active=false;
		this.rank=14;
		this.left=StringUtil.getScreenWidth()-30;
		borderSize=8;
		 if (getWidth(this)>200)
		 {
		 	 left=200;
		 }
		// This runs after the width cap, so it is half the capped width.
		GameScreen5.columnWidth2=getWidth(this)/2;
			this.downButton=new UiWidget(BoundsUtil.getArrowIcon(),16,this);

			// the title text is decoded from a table with a key assembled from several classes
			short[] table = buildShortTable();
		 	int keyA = mask(FlagChecks.getKeyPart());
			this.titleLabel=new ObjectList(decodeTable(table, 0x1ab764 ^ mask(Resources.getKeyPart()), 0x1ac59b ^ mask(Keys.getKeyPart()), 0x1ac215 ^ keyA));
			FlagChecks.add(getContent(this),getScrollWidget(this));
		int v=(Resources.getLines(item).length+7)*HttpHelper.getLineHeight()+StringDecoder.getPadding()+10;
		// When the content is taller than the screen minus both margins, the height is clamped and
		// the overflow v minus height is passed on as the scroll range.
		if (v>StringUtil.getScreenHeight()-(StringDecoder.getMargin()<<1))
		{
			this.top=StringUtil.getScreenHeight()-(StringDecoder.getMargin()<<1);
			this.right=StringDecoder.getCenterX()-getWidth(this)/2;
			this.bottom=HttpHelper.getCenterY()-getHeight(this)/2;
			
			this.bodyPanel=new TrendTracker(getAnchorX(this),getAnchorY(this),getWidth(this),getHeight(this),0,0,v-getHeight(this));
		}
		else
		{
			this.top=v;
			this.right=StringDecoder.getCenterX()-getWidth(this)/2;
			this.bottom=HttpHelper.getCenterY()-getHeight(this)/2;
			this.bodyPanel=new TrendTracker(getAnchorX(this),getAnchorY(this),getWidth(this),getHeight(this),0,0,0);
		}
		
		if (Keys.isTouchMode())
			setPhase(this, 4);
		
		FlagChecks.add(getContent(this),getHeaderWidget(this));
		if (Keys.isTouchMode())
		{
		LayoutUtil.setAnchor(getHeaderWidget(this),getAnchorX(this)+getWidth(this)-12,getAnchorY(this)+10,BoundsUtil.getTopAnchor() , LayoutUtil.getRightAnchor());
		}
		else
		 setPhase(this, 0);
	}
	
}
