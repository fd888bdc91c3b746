/*
 * Builds and caches the text lines that describe one cell, and draws the cell's icon. loadTexts is
 * the entry point. On a cache miss it either builds a short header plus the wrapped title, or
 * picks a frame by the cell's level. In the second case it turns that frame's nonzero statistics
 * and rows into labelled lines, placed after the lines from buildChoices. Some fragments of these
 * lines come from the shared encodedValues table, read through the decode helpers. Their arguments
 * are constants XOR-ed with hashOf results. The built array stays in textCache until clearAll
 * nulls it for each cell listed in Resources.cacheArray().
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class Cell2 {
  public int count;
  
  public String title;
  
  public String subtitle;
  
  public byte mode;
  
  public byte level;
  
  public byte variant;
  
  public short pixelWidth;
  
  public short pixelHeight;
  
  public short cellSize;
  
  public FrameInfo[] frames;
  
  public byte flags;
  
  // Lines shown for this cell, built on first request by loadTexts().
  private String[] textCache;
  
  /**
   * Shared table read by the decode helpers; getEncodedValues hands it out only while Keys.sign()
   * is negative.
   */
  private static final short[] encodedValues = new short[] { 3076, 2038, 1543, 886, 941, 951, 941, 1743, 1412, 2524, 1319, 2180, 1075, 2355, 3016, 3026 };
  
  public static AttributeMap attributes = new AttributeMap();
  
  /**
   * Returns the lines placed before the frame statistics: an optional first line, a heading, the
   * title wrapped to the available width, a status line in mode 1, and a footer when the frame has
   * a length. paramInt selects the frame in LayoutUtil.getFrames(this) and must be a valid index
   * there. When paramBoolean is true, the prefix label takes the first slot instead of the level
   * line.
   */
  private String[] buildChoices(int paramInt, boolean paramBoolean) {
    int i = 0;
    int j = 0;
    FontFace fontFace = StringDecoder.defaultFont();
    String str = LayoutUtil.getTitle(this);
    // Wrap width is the font size less 10, or 126 when the size is not positive; a size of 176
    // gives 166.
    if (StringDecoder.fontSize() > 0) {
      i = StringDecoder.fontSize() - 10;
    } else {
      i = 126;
    } 
    String[] arrayOfString = HttpHelper.wrapLines(fontFace, str, i);
    // j counts slots: one per wrapped line plus one for the heading. Each optional line below must
    // be counted under exactly the condition used when filling it, otherwise the array is too
    // short or ends with null slots.
    j += arrayOfString.length + 1;
    // For a title wrapping to 3 lines, with paramBoolean true, mode 1 and a zero frame length, j =
    // 3 + 1 + 1 + 1 = 6.
    if (paramBoolean) {
      j++;
    } else if (Keys.levelCounts()[FlagChecks.getLevel(this)] < 10 && (FlagChecks.getLevel(this) != 0))
      j++; 
    if (HttpHelper.getMode(this) == 1)
      j++; 
    if (StringDecoder.frameLength(LayoutUtil.getFrames(this)[paramInt]) > 0)
      j++; 
    String[] arrayOfString1 = new String[j];
    // k is the next free slot; it ends equal to j when counting and filling agree.
    int k = 0;
    if (paramBoolean) {
      arrayOfString1[0] = FlagChecks.prefixLabel();
      k++;
    } else if (Keys.levelCounts()[FlagChecks.getLevel(this)] < 10 && (FlagChecks.getLevel(this) != 0)) {
      // The level line is the lengthCode text followed by the level value StringUtil.formatLevel
      // gives for the chosen frame.
      arrayOfString1[0] = BoundsUtil.toText(BoundsUtil.appendInt(new StringBuffer(StringDecoder.copyText(FlagChecks.lengthCode())), StringUtil.formatLevel(LayoutUtil.getFrames(this)[paramInt])));
      k++;
    } 
    short[] arrayOfShort = getEncodedValues();
    // The heading is a decoded fragment, a separator, a blank text and a second decoded fragment.
    // The start, length and key arguments are each a constant XOR-ed with hashOf of a seed, so
    // they change with what hashOf returns.
    int m = hashOf(Resources.headingKeySeed());
    StringBuffer stringBuffer = FlagChecks.append(FlagChecks.append(new StringBuffer(decodeB(arrayOfShort, 0x1ab6dc ^ 
              
              hashOf(StringDecoder.headingStartSeed()), 0x1aabc1 ^ 
              
              hashOf(HttpHelper.headingLengthSeed()), 0xd020 ^ m)), Keys.separator()), StringDecoder.blankText());
    arrayOfShort = getEncodedValues();
    m = hashOf(BoundsUtil.headingTailKeySeed());
    String str1 = BoundsUtil.toText(FlagChecks.append(stringBuffer, 
          decodeE(arrayOfShort, 0x1aa760 ^ 
            
            hashOf(StringDecoder.headingTailStartSeed()), 0x1ac1e4 ^ 
            
            hashOf(StringDecoder.headingTailLengthSeed()), 0x1ab0b1 ^ m)));
    // Mode 1 and mode 2 replace the heading built above with their own decoded text and separator;
    // any other mode keeps the default heading.
    if (HttpHelper.getMode(this) == 1) {
      arrayOfShort = getEncodedValues();
      int n = hashOf(StringDecoder.modeOneKeySeed());
      StringBuffer stringBuffer1 = FlagChecks.append(FlagChecks.append(new StringBuffer(decodeE(arrayOfShort, 0x1aaae3 ^ 
                    
                    hashOf(HttpHelper.modeOneStartSeed()), 0x1ac224 ^ 
                    
                    hashOf(StringDecoder.modeOneLengthSeed()), 0xdadf ^ n)), Keys.separator()), FlagChecks.modeTextA());
      arrayOfShort = getEncodedValues();
      n = hashOf(FlagChecks.modeOneTailKeySeed());
      str1 = BoundsUtil.toText(FlagChecks.append(stringBuffer1, 
            decodeE(arrayOfShort, 0x1ab240 ^ 
              
              hashOf(HttpHelper.modeOneTailStartSeed()), 0x1aba7e ^ 
              
              hashOf(HttpHelper.modeOneTailLengthSeed()), 0x1aab33 ^ n)));
    } else if (HttpHelper.getMode(this) == 2) {
      arrayOfShort = getEncodedValues();
      int n = hashOf(HttpHelper.modeTwoKeySeed());
      StringBuffer stringBuffer1 = FlagChecks.append(FlagChecks.append(new StringBuffer(decodeB(arrayOfShort, 0x1ac5a0 ^ 
                    
                    hashOf(LayoutUtil.modeTwoStartSeed()), 0x1ac9e4 ^ 
                    
                    hashOf(Resources.modeTwoLengthSeed()), 0x1aad91 ^ n)), Keys.separator()), StringUtil.altText());
      arrayOfShort = getEncodedValues();
      n = hashOf(BoundsUtil.modeTwoTailKeySeed());
      str1 = BoundsUtil.toText(FlagChecks.append(stringBuffer1, 
            decodeF(arrayOfShort, 0x1aa78b ^ 
              
              hashOf(Keys.modeTwoTailStartSeed()), 0x1aafa1 ^ 
              
              hashOf(Resources.modeTwoTailLengthSeed()), 0x1ab6b8 ^ n)));
    } 
    // The heading follows the optional first line, then the wrapped title lines are copied in
    // order.
    arrayOfString1[k++] = str1;
    for (int b = 0; b < arrayOfString.length; b++)
      arrayOfString1[k++] = arrayOfString[b]; 
    if (HttpHelper.getMode(this) == 1) {
      StringBuffer stringBuffer1 = new StringBuffer(StringDecoder.copyText(StringDecoder.tailPrefix()));
      arrayOfShort = getEncodedValues();
      int n = hashOf(HttpHelper.statusKeySeed());
      String str2 = BoundsUtil.toText(FlagChecks.append(stringBuffer1, 
            decodeC(arrayOfShort, 0x1ac247 ^ 
              
              hashOf(StringUtil.statusStartSeed()), 0x1ac221 ^ 
              
              hashOf(Keys.statusLengthSeed()), 0x1aa8cc ^ n)));
      // Values 0 to 3 each append a different suffix to the status line; any other value leaves it
      // as decoded.
      switch (FlagChecks.mode(this)) {
        case 0:
          str2 = BoundsUtil.toText(FlagChecks.append(new StringBuffer(StringDecoder.copyText(str2)), FlagChecks.modeTextB()));
          break;
        case 1:
          str2 = BoundsUtil.toText(FlagChecks.append(new StringBuffer(StringDecoder.copyText(str2)), FlagChecks.modeTextC()));
          break;
        case 2:
          str2 = BoundsUtil.toText(FlagChecks.append(new StringBuffer(StringDecoder.copyText(str2)), BoundsUtil.modeTextD()));
          break;
        case 3:
          str2 = BoundsUtil.toText(FlagChecks.append(new StringBuffer(StringDecoder.copyText(str2)), StringUtil.modeTextE()));
          break;
      } 
      arrayOfString1[k++] = str2;
    } 
    // The footer is footerText followed by the frame length as a number; it is added only when
    // that length is positive, matching the count above.
    if (StringDecoder.frameLength(LayoutUtil.getFrames(this)[paramInt]) > 0)
      arrayOfString1[k++] = BoundsUtil.toText(BoundsUtil.appendInt(new StringBuffer(StringDecoder.copyText(BoundsUtil.footerText())), 
          StringDecoder.frameLength(LayoutUtil.getFrames(this)[paramInt]))); 
    return arrayOfString1;
  }
  
  /**
   * Makes every cell listed in Resources.cacheArray() rebuild its lines on the next loadTexts.
   * Each element is cast to Cell2, so an element of another type throws ClassCastException.
   */
  public static void clearAll() {
    for (int i = 0; i < LayoutUtil.size(Resources.cacheArray()); i++)
      ((Cell2)StringUtil.get(Resources.cacheArray(), i)).textCache = null; 
  }
  
  // Hash of a seed object; combined with constants to locate entries in the encoded table.
  public static int hashOf(Object paramObject) {
    // When HttpHelper.sign() is not positive, every seed hashes to 0, so the XOR constants alone
    // become the decode arguments.
    return (HttpHelper.sign() > 0) ? HttpHelper.identityHash(paramObject) : 
      0;
  }
  
  /**
   * decodeA through decodeG share one shape. Each forwards to a different class's decodeRange when
   * its own sign check passes and returns null otherwise. The first argument must be a short[] or
   * the cast throws ClassCastException.
   */
  public static String decodeA(Object paramObject, int paramInt1, int paramInt2, int paramInt3) {
    return (Keys.sign() < 0) ? BoundsUtil.decodeRange((short[])paramObject, paramInt1, paramInt2, paramInt3) : 
      null;
  }
  
  public static String decodeB(Object paramObject, int paramInt1, int paramInt2, int paramInt3) {
    return (StringUtil.sign() >= 0) ? LayoutUtil.decodeRange((short[])paramObject, paramInt1, paramInt2, paramInt3) : 
      
      null;
  }
  
  public static String decodeC(Object paramObject, int paramInt1, int paramInt2, int paramInt3) {
    return (StringUtil.sign() > 0) ? Resources.decodeRange((short[])paramObject, paramInt1, paramInt2, paramInt3) : 
      
      null;
  }
  
  public static String decodeD(Object paramObject, int paramInt1, int paramInt2, int paramInt3) {
    return (HttpHelper.sign() >= 0) ? StringDecoder.decodeRange((short[])paramObject, paramInt1, paramInt2, paramInt3) : 
      
      null;
  }
  
  /**
   * Static route to buildChoices; it yields null instead when StringUtil.sign() is not positive.
   */
  public static String[] buildChoicesOf(Object paramObject, int paramInt, boolean paramBoolean) {
    return (StringUtil.sign() > 0) ? ((Cell2)paramObject).buildChoices(paramInt, paramBoolean) : 
      
      null;
  }
  
  public static String decodeE(Object paramObject, int paramInt1, int paramInt2, int paramInt3) {
    return (BoundsUtil.sign() < 0) ? HttpHelper.decodeRange((short[])paramObject, paramInt1, paramInt2, paramInt3) : 
      null;
  }
  
  public static String decodeF(Object paramObject, int paramInt1, int paramInt2, int paramInt3) {
    return (FlagChecks.signCheck() > 0) ? FlagChecks.decodeRange((short[])paramObject, paramInt1, paramInt2, paramInt3) : 
      
      null;
  }
  
  /**
   * Returns the shared table itself, not a copy, so callers must not write into it.
   */
  public static short[] getEncodedValues() {
    return (Keys.sign() < 0) ? encodedValues : null;
  }
  
  /**
   * Reads textCache only while StringDecoder.cacheSign() is not positive; otherwise it reports
   * null as if nothing were cached.
   */
  public static String[] getTextCache(Object paramObject) {
    return (StringDecoder.cacheSign() <= 0) ? ((Cell2)paramObject).textCache : null;
  }
  
  public static String decodeG(Object paramObject, int paramInt1, int paramInt2, int paramInt3) {
    return (StringDecoder.cacheSign() <= 0) ? Keys.decodeRange((short[])paramObject, paramInt1, paramInt2, paramInt3) : 
      null;
  }
  
  /**
   * Draws the image stored for this cell's key at (paramInt1, paramInt2) with anchor 3, or else
   * one frame of the fallback strip. The strip's source y is the tick index modulo 12, times 16; a
   * tick index of 14 picks frame 2, source y 32.
   */
  public final void drawIcon(ScaledGraphics paramScaledGraphics, int paramInt1, int paramInt2, int paramInt3) {
    ImageSlice imageSlice = StringUtil.slotFor((short)Resources.keyOf(this));
    if (HttpHelper.imageOf(imageSlice) != null) {
      StringDecoder.drawImage(paramScaledGraphics, HttpHelper.imageOf(imageSlice), paramInt1, paramInt2, 3);
    } else {
      // Animated fallback icon: 12 frames of 16x16 stacked vertically.
      StringUtil.drawFallback(paramScaledGraphics, StringUtil.fallbackImage(), 0, Keys.tickIndex() % 12 * 16, 16, 16, 0, paramInt1, paramInt2, 
          3);
    } 
  }
  
  /**
   * Returns this cell's lines, building them only when getTextCache reports null.
   */
  public final String[] loadTexts() {
    if (getTextCache(this) == null) {
      // While the owner count is below this cell's slot count, the lines are just a header ending
      // in the slot count, then the wrapped title. The array therefore holds the wrapped lines
      // plus one.
      if (StringDecoder.countOf(HttpHelper.getOwnerCount()) < Keys.slotCount(this)) {
        FontFace fontFace = StringDecoder.defaultFont();
        String str1 = LayoutUtil.getTitle(this);
        int j;
        if (StringDecoder.fontSize() > 0) {
          j = StringDecoder.fontSize() - 10;
        } else {
          j = 126;
        } 
        String[] arrayOfString2 = HttpHelper.wrapLines(fontFace, str1, j);
        this.textCache = new String[arrayOfString2.length + 1];
        if (StringDecoder.countOf(HttpHelper.getOwnerCount()) < Keys.slotCount(this))
          getTextCache(this)[0] = BoundsUtil.toText(BoundsUtil.appendInt(FlagChecks.append(new StringBuffer(StringDecoder.copyText(Resources.headerText())), 
                  StringUtil.headerValue()), Keys.slotCount(this))); 
        // Wrapped line b-1 goes to slot b, leaving slot 0 for the header.
        for (int b2 = 1; b2 < getTextCache(this).length; b2++)
          getTextCache(this)[b2] = arrayOfString2[b2 - 1]; 
        return getTextCache(this);
      } 
      // The frame index is the level's count plus its offset, less one, clamped at 0. Level 0, or
      // an index of 15 or more, falls back to frame 0. A count of 3 with offset 4 gives 6; a count
      // of 0 gives -1, clamped to 0.
      int i = Keys.levelCounts()[FlagChecks.getLevel(this)];
      if (i > 0)
        i += Resources.offsets()[FlagChecks.getLevel(this)]; 
      i--;
      if (i < 0)
        i = 0; 
      if (FlagChecks.getLevel(this) == 0 || i >= 15)
        i = 0; 
      FrameInfo frameInfo = LayoutUtil.getFrames(this)[i];
      // Counts the chosen frame's nonzero statistics. The fill below uses the same seven tests in
      // a different order, so the count matches.
      int j = (BoundsUtil.clipXOf(frameInfo) > 0) ? 1 : 0;
      if (BoundsUtil.clipYOf(frameInfo) > 0)
        j++; 
      if (StringDecoder.clipWidthOf(frameInfo) > 0)
        j++; 
      if (FlagChecks.clipHeightOf(frameInfo) > 0)
        j++; 
      if (StringDecoder.durationOf(frameInfo) > 0)
        j++; 
      if (HttpHelper.flagsOf(frameInfo) > 0)
        j++; 
      if (BoundsUtil.commandsOf(frameInfo) > 0)
        j++; 
      String[] arrayOfString1 = new String[j];
      int k = 0;
      // Lines appear in the order clip x, commands, clip y, clip width, clip height, duration,
      // flags.
      if (BoundsUtil.clipXOf(frameInfo) > 0)
        arrayOfString1[k++] = BoundsUtil.toText(BoundsUtil.appendInt(new StringBuffer(StringDecoder.copyText(Resources.clipXLabel())), 
              BoundsUtil.clipXOf(frameInfo))); 
      if (BoundsUtil.commandsOf(frameInfo) > 0) {
        // Commands, clip y and clip height are shown divided by 1000, and duration and flags by
        // 10, with integer truncation: 2500 shows as 2 and 999 as 0. Each scaled value is followed
        // by a decoded suffix.
        StringBuffer stringBuffer = BoundsUtil.appendInt(new StringBuffer(StringDecoder.copyText(Keys.commandsLabel())), BoundsUtil.commandsOf(frameInfo) / 1000);
        short[] arrayOfShort = getEncodedValues();
        int m = hashOf(StringDecoder.commandsKeySeed());
        arrayOfString1[k++] = BoundsUtil.toText(FlagChecks.append(stringBuffer, 
              decodeA(arrayOfShort, 0x1ab660 ^ 
                
                hashOf(StringUtil.commandsStartSeed()), 0x1ac14a ^ 
                
                hashOf(FlagChecks.commandsLengthSeed()), 0x1aa6d4 ^ m)));
      } 
      if (BoundsUtil.clipYOf(frameInfo) > 0) {
        StringBuffer stringBuffer = BoundsUtil.appendInt(new StringBuffer(StringDecoder.copyText(HttpHelper.clipYLabel())), 
            BoundsUtil.clipYOf(frameInfo) / 1000);
        short[] arrayOfShort = getEncodedValues();
        int m = hashOf(FlagChecks.clipYKeySeed());
        arrayOfString1[k++] = BoundsUtil.toText(FlagChecks.append(stringBuffer, 
              decodeG(arrayOfShort, 0x1aaf2b ^ 
                
                hashOf(Keys.clipYStartSeed()), 0x1ab9eb ^ 
                
                hashOf(StringDecoder.clipYLengthSeed()), 0x1ac4b0 ^ m)));
      } 
      if (StringDecoder.clipWidthOf(frameInfo) > 0)
        arrayOfString1[k++] = BoundsUtil.toText(BoundsUtil.appendInt(new StringBuffer(StringDecoder.copyText(Resources.clipWidthLabel())), 
              StringDecoder.clipWidthOf(frameInfo))); 
      if (FlagChecks.clipHeightOf(frameInfo) > 0) {
        StringBuffer stringBuffer = BoundsUtil.appendInt(new StringBuffer(StringDecoder.copyText(StringDecoder.clipHeightLabel())), 
            FlagChecks.clipHeightOf(frameInfo) / 1000);
        short[] arrayOfShort = getEncodedValues();
        int m = hashOf(LayoutUtil.clipHeightKeySeed());
        arrayOfString1[k++] = BoundsUtil.toText(FlagChecks.append(stringBuffer, 
              decodeG(arrayOfShort, 0x1abe0d ^ 
                
                hashOf(HttpHelper.clipHeightStartSeed()), 0x1ab6c5 ^ 
                
                hashOf(LayoutUtil.clipHeightLengthSeed()), 0x1abfd4 ^ m)));
      } 
      if (StringDecoder.durationOf(frameInfo) > 0) {
        StringBuffer stringBuffer = BoundsUtil.appendInt(new StringBuffer(StringDecoder.copyText(BoundsUtil.durationLabel())), 
            StringDecoder.durationOf(frameInfo) / 10);
        short[] arrayOfShort = getEncodedValues();
        int m = hashOf(Keys.durationKeySeed());
        arrayOfString1[k++] = BoundsUtil.toText(FlagChecks.append(stringBuffer, 
              decodeD(arrayOfShort, 0x1ac549 ^ 
                
                hashOf(Resources.durationStartSeed()), 0x1ac1eb ^ 
                
                hashOf(LayoutUtil.durationLengthSeed()), 0x1aab89 ^ m)));
      } 
      if (HttpHelper.flagsOf(frameInfo) > 0) {
        StringBuffer stringBuffer = BoundsUtil.appendInt(new StringBuffer(StringDecoder.copyText(Resources.flagsLabel())), 
            HttpHelper.flagsOf(frameInfo) / 10);
        short[] arrayOfShort = getEncodedValues();
        int m = hashOf(Resources.flagsKeySeed());
        arrayOfString1[k++] = BoundsUtil.toText(FlagChecks.append(stringBuffer, 
              decodeD(arrayOfShort, 0x1ac186 ^ 
                
                hashOf(Keys.flagsStartSeed()), 0x1ac567 ^ 
                
                hashOf(BoundsUtil.flagsLengthSeed()), 0x1aae92 ^ m)));
      } 
      // The choice lines use frame i. The flag is true when the level's count is zero, which puts
      // the prefix label first.
      String[] arrayOfString = buildChoicesOf(this, i, (Keys.levelCounts()[FlagChecks.getLevel(this)] == 0));
      // Final layout: choice lines, then statistic lines, then one line per row of the frame.
      this.textCache = new String[arrayOfString1.length + arrayOfString.length + StringUtil.getRows(frameInfo).length];
      int n = 0;
      int b = 0;
      while (b < arrayOfString.length) {
        getTextCache(this)[n++] = arrayOfString[b];
        b++;
      } 
      b = 0;
      while (b < arrayOfString1.length) {
        getTextCache(this)[n++] = arrayOfString1[b];
        b++;
      } 
      b = 0;
      while (b < StringUtil.getRows(frameInfo).length) {
        String[] arrayOfString3 = getTextCache(this);
        // Each row line is the label picked by the row's label index, a decoded separator, then
        // the value Keys.rowValue formats from the matching labelArray entry and the row's size.
        StringBuffer stringBuffer = new StringBuffer(StringDecoder.copyText(BoundsUtil.labelTable()[LayoutUtil.labelIndex(StringUtil.getRows(frameInfo)[b])]));
        short[] arrayOfShort = getEncodedValues();
        int m = hashOf(HttpHelper.rowKeySeed());
        arrayOfString3[n++] = BoundsUtil.toText(FlagChecks.append(FlagChecks.append(stringBuffer, decodeD(
                  arrayOfShort, 0xdc29 ^ 
                  
                  hashOf(HttpHelper.rowStartSeed()), 0x1aaf80 ^ 
                  
                  hashOf(StringDecoder.rowLengthSeed()), 0x1ac2fb ^ m)), Keys.rowValue(FlagChecks.labelArray()[LayoutUtil.labelIndex(StringUtil.getRows(frameInfo)[b])], 
                  Keys.rowSize(StringUtil.getRows(frameInfo)[b]))));
        b++;
      } 
    } 
    // Returns whatever getTextCache reports, which is the array just built when the cache gate
    // allows reading it.
    return getTextCache(this);
  }
}
