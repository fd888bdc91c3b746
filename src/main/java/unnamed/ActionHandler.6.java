/*
 * Turns a numeric action code into one outgoing call, sent from onPointerMove, and tears shared
 * state down in shutdown. Most codes pass Keys.targetId() plus the id that Resources.idOf derives
 * from IndexProvider.current() to a sender with a fixed byte tag. Code 14 instead builds an
 * ObjectList of widgets, fills their text slots from decoded strings and queues the list. Every
 * code, matched or not, is then forwarded to MenuScreen2.
 */
package unnamed;

import com.oblano.IndexProvider;
import unnamed.StringUtil;
import unnamed.HttpHelper;

public final class ActionHandler extends MenuScreen2{
	public UiWidget enemySprite;
	public UiWidget context;
	public static Actor3 navigator;
	public static Settings3 cacheHolder;
	public static short[] shortTable;
	
	@Override
	public final void onPointerMove(final int i, int j) {
		// Only i picks the action; j is passed unchanged to the superclass.
		switch (i) {
		case 0:
			// Cases that need an entry id send nothing when IndexProvider.current() is null, since
			// idOf has no entry to work from.
			if (IndexProvider.current() != null) {
				StringUtil.sendCall(Keys.targetId(), (byte) 0, Resources.idOf(IndexProvider.current()));
			}
			break;
		case 3:
			if (IndexProvider.current() != null) {
				IndexProvider.emit(Keys.targetId(), (byte) 1, Resources.idOf(IndexProvider.current()));
			}
			break;
		case 1:
			if (IndexProvider.current() != null) {
				Keys.sendCommand(Keys.targetId(), Resources.idOf(IndexProvider.current()), (byte) 0);
			}
			break;
		case 5:
			// Uses currentIndex() directly, so this case emits even without a current entry.
			IndexProvider.emit(Keys.targetId(), (byte) 0, IndexProvider.currentIndex());
			break;
		case 7:
			if (IndexProvider.current() != null) {
				FlagChecks.setFlag(Keys.targetId(), (byte) 0, Resources.idOf(IndexProvider.current()), (byte) 0, (short) 0, 0);
			}
			break;
		case 2:
			if (IndexProvider.current() != null) {
				HttpHelper.post(StringUtil.channel(), Resources.idOf(IndexProvider.current()), IndexProvider.currentIndex(), IndexProvider.currentIndex(), (byte) 0, true);
			}
			// Runs even when current() is null and nothing was posted.
			FlagChecks.flush();
			break;
		case 14:
			// Build the entry list and queue it
			short[] table = loadShortTable();
			final int titleKey = keyOf(Resources.seedB());
			final ObjectList objectList = new ObjectList(
					decodeShorts(table, 0x1ab223 ^ keyOf(IndexProvider.keySeed()), 0x1ac9c4 ^ keyOf(Resources.seedA()), 0x1ab6cc ^ titleKey));
			
			FlagChecks.addTo(objectList, IndexProvider.contextOf(this));
			
			final StringBuffer stringBuffer = new StringBuffer(StringDecoder.decode(Resources.nameSuffix()));
			table = loadShortTable();
			final int p2 = keyOf(Keys.rowCount());
			
			String nextValue = BoundsUtil.toText(FlagChecks.append(FlagChecks.append(stringBuffer, decodeChars(table, 0xdd2c ^ keyOf(BoundsUtil.seedG()), 0x1ab242 ^ keyOf(HttpHelper.seedE()), 0x1abba2 ^ p2)), StringUtil.suffixA()));
			// When flagOf returns non-zero, a state widget is added and nextValue is rebuilt with
			// the encodedSuffix prefix, replacing the nameSuffix text built above.
			if (StringDecoder.flagOf(HttpHelper.headerB()) != 0) {
				FlagChecks.addTo (objectList, FlagChecks.stateOf(this));
				StringBuffer stringB = new StringBuffer(StringDecoder.decode(Keys.encodedSuffix()));
				table = loadShortTable();
				final int p33 = keyOf(BoundsUtil.seedF());
				nextValue = BoundsUtil.toText ( FlagChecks.append (FlagChecks.append ( stringB , decodeShorts(table, 0x1aa6ea ^ keyOf(HttpHelper.seedC()), 0x1aaf1c ^ keyOf(StringUtil.seedD()), 0x1aa4e5 ^ p33)), StringUtil.suffixA() ));
			}
			StringUtil.slotFor (this).slotA = nextValue;
			FlagChecks.addTo (objectList ,  StringUtil.slotFor (this));
			// Each label gets the nameSuffix prefix when its condition holds and the encodedSuffix
			// prefix otherwise. The order of the addTo calls sets the order of entries in the
			// list.
			if (IndexProvider.stageIndex() > -1) {
				labelSlot (this).slotA=BoundsUtil.toText ( FlagChecks.append ( new StringBuffer(StringDecoder.decode(Resources.nameSuffix())), IndexProvider.suffix() ) );
			} else {
				labelSlot(this).slotA = BoundsUtil.toText ( FlagChecks.append(new StringBuffer(StringDecoder.decode(Keys.encodedSuffix())), IndexProvider.suffix()));
			}

			FlagChecks.addTo(objectList, labelSlot(this));
			if (StringDecoder.pending() != null) {
				labelSlot2(this).slotA = BoundsUtil.toText ( FlagChecks.append(new StringBuffer(StringDecoder.decode(Resources.nameSuffix())), StringDecoder.suffixC()));
			} else {
				labelSlot2(this).slotA = BoundsUtil.toText ( FlagChecks.append(new StringBuffer(StringDecoder.decode(Keys.encodedSuffix())), StringDecoder.suffixC()));
			}
			FlagChecks.addTo(objectList, labelSlot2(this));
			if (BoundsUtil.isEnabled()) {
				labelSlot3(this).slotA = BoundsUtil.toText ( FlagChecks.append(new StringBuffer(StringDecoder.decode(Resources.nameSuffix())), StringUtil.suffixB()));
			} else {
				labelSlot3(this).slotA = BoundsUtil.toText ( FlagChecks.append(new StringBuffer(StringDecoder.decode(Keys.encodedSuffix())), StringUtil.suffixB()));
			}
			FlagChecks.addTo(objectList, labelSlot3(this));
			// The visual widget is added only when compareKey returns zero or more.
			if ( Keys.compareKey (Keys.keyLimit()) >= 0  ) {
				FlagChecks.addTo(objectList, IndexProvider.visualOf(this));
			}
			
			// Queued only after every addTo, so the list is complete when it is handed over.
			IndexProvider.queue(BoundsUtil.opcode(), objectList, 2, HttpHelper.flags(), false, null);
			break;

		case 15:
			if (IndexProvider.current() != null) {
				FlagChecks .sendEvent(Keys.targetId(), (byte) 10, Resources.idOf(IndexProvider.current()));
			}
			break;
		default:
			break;
		}
		// Runs after the action for every code, including unmatched ones.
		super.onPointerMove(i, j);
	}

	public final void shutdown() {
		// releaseAll runs only while Keys reports not ready.
		if (!Keys.isReady()) {
			releaseAll();
		}
		StringDecoder.resetDecoder();
		Keys.resetKeys();
		MenuScene.backgroundImage = null;
		MenuScene.cloudImage = null;
		MenuScene.frameImage = null;
		MenuScene.buttonImage = null;
		StringUtil.clearState();
		// Runs after clearState, so the initial state is what remains set.
		StringUtil.setState(Resources.initialState());
	}
}
