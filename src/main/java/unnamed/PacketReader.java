/*
 * Runs a receive loop on one Connection2: each pass reads a type byte, a length and a payload from
 * the connection's input, wraps them in a DataBuffer and dispatches on the type to static handlers
 * in other classes. Packet -40 is handled inline; it installs the connection's key buffer and sets
 * encrypted, and after that every byte goes through decodeByte. A failed read ends the loop, while
 * a handler failure goes to BoundsUtil.handleError and ends the loop only if that call throws too.
 * The static accessors each reach through to the connection or helper only when a flagValue check
 * passes, and otherwise return a default.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

/**
 * Holds the single connection it reads from; run() keeps going until BoundsUtil.active reports the
 * connection inactive or a read fails.
 */
final class PacketReader implements Runnable {
	/**
	 * Set once in the constructor; run() reads it only through getConn, which yields null when its
	 * flag check fails.
	 */
	private Connection2 conn;

	PacketReader(Connection2 conn) {
		this.conn = conn;
	}

	@Override
	public final void run() {
		// The first try block builds one complete packet and the second handles it, so a packet
		// whose read failed is never dispatched.
		while (true) {
			DataBuffer packet = null;
			try {
				if (!BoundsUtil.active(getConn(this))) {
					break;
				}

				// Refreshed once per pass, before the next type byte is read.
				Connection2.counter = Keys.currentState() + 1;

				byte type = FlagChecks.next(FlagChecks.getIn(getConn(this)));

				// Until a -40 key packet arrives, isEncrypted is false and bytes are used as read;
				// after it, the type, length and payload bytes of every packet pass through
				// decodeByte.
				if (PacketReader.isEncrypted(getConn(this))) {
					type = decodeByte(getConn(this), type);
				}

				int size;

				if (PacketReader.isEncrypted(getConn(this))) {
					// These types carry a four-byte length; type 126 also sends its real type first
					if (type == -51 || type == -52 || type == -54 || type == 126) {
						// For 126 the next byte is the real type; it is decoded and replaces 126,
						// so the switch below gets the decoded inner type.
						if (type == 126) {
							byte byte_ = FlagChecks.next(FlagChecks.getIn(getConn(this)));

							type = decodeByte(getConn(this), byte_);
						}

						final byte[] hdrBytes = new byte[4];

						hdrBytes[0] = FlagChecks.next(FlagChecks.getIn(getConn(this)));
						hdrBytes[1] = FlagChecks.next(FlagChecks.getIn(getConn(this)));
						hdrBytes[2] = FlagChecks.next(FlagChecks.getIn(getConn(this)));
						hdrBytes[3] = FlagChecks.next(FlagChecks.getIn(getConn(this)));

						// The four length bytes are decoded from index 3 down to 0, the reverse of
						// the read order; keep this order when editing, since each call goes to
						// the connection's decrypt.
						hdrBytes[3] = decodeByte(getConn(this), hdrBytes[3]);
						hdrBytes[2] = decodeByte(getConn(this), hdrBytes[2]);
						hdrBytes[1] = decodeByte(getConn(this), hdrBytes[1]);
						hdrBytes[0] = decodeByte(getConn(this), hdrBytes[0]);

						// Big-endian: decoded bytes 0x00 0x00 0x01 0x02 give 258. A decoded first
						// byte of 0x80 or more gives a negative size, the array allocation then
						// throws, and the outer catch ends the loop.
						size = ((0xFF & (int) hdrBytes[0]) << 24) | ((0xFF & (int) hdrBytes[1]) << 16) | ((0xFF & (int) hdrBytes[2]) << 8) | ((0xFF & (int) hdrBytes[3]));
					} else {
						// Other encrypted types use a two-byte big-endian length, so sizes run
						// from 0 to 65535; 0x01 then 0x2C gives 300.
						byte byte1 = FlagChecks.next(FlagChecks.getIn(getConn(this)));
						byte byte2 = FlagChecks.next(FlagChecks.getIn(getConn(this)));

						size = (((0xFF & (int) decodeByte(getConn(this), byte1)) << 8) | ((0xFF & (int) decodeByte(getConn(this), byte2))));
					}
				} else {
					// Without encryption every type, including the four above, takes its length
					// from Keys.readInt.
					size = Keys.readInt(FlagChecks.getIn(getConn(this)));
				}

				// A size of 0 gives an empty payload and the read loop does not run.
				final byte[] raw = new byte[size];

				// StringDecoder.read may return fewer bytes than asked, so it is called again at
				// the current offset until size bytes are in; a return of -1 becomes an
				// EOFException, which ends receiving.
				for (int last = 0, read = 0; last != -1 && read < size; ) {

					last = StringDecoder.read(FlagChecks.getIn(getConn(this)), raw, read, size - read);

					if (last == -1) {
						throw new java.io.EOFException();
					}

					if (last > 0) {
						read += last;
						final Connection2 current = getConn(this);
						// After each nonzero chunk, retryCount becomes getRetryCount plus the
						// running total plus 5; a 20-byte payload read as 12 then 8 adds 17, then
						// 25.
						current.retryCount = HttpHelper.getRetryCount(current) + (read + 5);
					}
				}

				// The payload is decoded in place, in index order, only after all of it has been
				// read.
				if (PacketReader.isEncrypted(getConn(this))) {
					for (int a = 0; a < raw.length; a++) {
						raw[a] = decodeByte(getConn(this), raw[a]);
					}
				}

				packet = new DataBuffer(type, raw);
			} catch (final Exception ignored) {
				break;
			}

			try {
				// Key exchange: read the key, chain each byte with the one before it, then switch on decoding
				if (Resources.getType(packet) == -40) {
					// The key length comes from a signed byte, so a usable key holds at most 127
					// bytes.
					final byte incomingLength = FlagChecks.next(BoundsUtil.getInput(packet));

					getConn(this).buffer = new byte[incomingLength];

					for (int i = 0; i < incomingLength; i++) {
						LayoutUtil.getBuffer(getConn(this))[i] = FlagChecks.next(BoundsUtil.getInput(packet));
					}

					// Each byte is XORed with the already updated byte before it, making every
					// byte a running XOR of the prefix: received 1, 2, 4 becomes 1, 3, 7.
					for (int i = 0; i < LayoutUtil.getBuffer(getConn(this)).length - 1; i++) {
						final byte[] buffer = LayoutUtil.getBuffer(getConn(this));
						buffer[i + 1] = (byte) (buffer[i + 1] ^ LayoutUtil.getBuffer(getConn(this))[i]);
					}

					// Set only after the key is in place, so decoding starts with the next
					// packet's type byte; continue skips the dispatch below.
					getConn(this).encrypted = true;

					continue;
				}

				// The returned value is discarded.
				LayoutUtil.getSession(getConn(this));

				// Types with no case here are read and then dropped without action; 90 and -90
				// share one handler, and some handlers also take Keys.getClient().
				switch (Resources.getType(packet)) {

					case 1: {
						Resources.handlePacket1(packet);
						break;
					}

					case 2: {
						StringDecoder.handlePacket2(packet);
						break;
					}

					case 3: {
						Keys.handlePacket3(packet);
						break;
					}

					case 4: {
						StringUtil.handlePacket4(packet);
						break;
					}

					case 5: {
						StringUtil.handlePacket5(packet);
						break;
					}

					case 6: {
						BoundsUtil.handlePacket6(Keys.getClient(), packet);
						break;
					}

					case 7: {
						LayoutUtil.handlePacket7(packet);
						break;
					}

					case 8: {
						BoundsUtil.handlePacket8(packet);
						break;
					}

					case 9: {
						Keys.handlePacket9(Keys.getClient(), packet);
						break;
					}

					case 10: {
						HttpHelper.handlePacket10(packet);
						break;
					}
					case 12: {
						StringDecoder.handlePacket12(packet);
						break;
					}
					case 13: {
						StringDecoder.handlePacket13(packet);
						break;
					}
					case 15: {
						StringDecoder.handlePacket15(packet);
						break;
					}
					case 16: {
						StringDecoder.handlePacket16(Keys.getClient(), packet);
						break;
					}

					case 17: {
						Keys.handlePacket17(packet);
						break;
					}

					case 19: {
						Keys.handlePacket19(packet);
						break;
					}

					case 20: {
						Resources.handlePacket20(packet);
						break;
					}

					case 21: {
						StringUtil.handlePacket21(packet);
						break;
					}

					case 23: {
						StringDecoder.handlePacket23(packet);
						break;
					}

					case 25: {
						HttpHelper.directMessage(packet);
						break;
					}

					case 26: {
						BoundsUtil.handlePacket26(packet);
						break;
					}

					case 27: {
						Keys.handlePacket27(packet);
						break;
					}

					case 28: {
						StringUtil.handlePacket28(packet);
						break;
					}

					case 29: {
						StringUtil.handlePacket29(packet);
						break;
					}

					case 30: {
						StringUtil.handlePacket30(packet);
						break;
					}

					case 31: {
						StringDecoder.handlePacket31(packet);
						break;
					}

					case 32: {
						Keys.set(packet);
						break;
					}

					case 33: {
						FlagChecks.handlePacket33(packet);
						break;
					}

					case 34: {
						Resources.handlePacket34(packet);
						break;
					}

					case 35: {
						StringUtil.handlePacket35(packet);
						break;
					}

					case 36:

						LayoutUtil.handlePacket36(Keys.getClient(), packet);
						break;

					case 37: {
						StringUtil.handlePacket37(packet);
						break;
					}

					case 39: {
						FlagChecks.handlePacket39(packet);
						break;
					}

					case 40: {
						BoundsUtil.handlePacket40(packet);
						break;
					}

					case 41: {
						Resources.handlePacket41(packet);
						break;
					}

					case 42: {
						StringDecoder.handlePacket42(packet);
						break;
					}

					case 44: {
						StringUtil.handlePacket44(Keys.getClient(), packet);
						break;
					}

					case 48: {
						BoundsUtil.handlePacket48(Keys.getClient(), packet);
						break;
					}

					case 49: {
						Resources.handlePacket49(packet);
						break;
					}

					case 50: {
						StringDecoder.handlePacket50(packet);
						break;
					}

					case 51: {
						Resources.handlePacket51(packet);
						break;
					}

					case 52: {
						Resources.handlePacket52(packet);
						break;
					}

					case 53: {
						Keys.handlePacket53(packet);
						break;
					}

					case 54: {
						FlagChecks.handlePacket54(packet);
						break;
					}

					case 55: {
						HttpHelper.handlePacket55(packet);
						break;
					}

					case 56: {
						Resources.handlePacket56(packet);
						break;
					}

					case 57: {
						HttpHelper.handlePacket57(packet);
						break;
					}

					case 59: {
						LayoutUtil.handlePacket59(packet);
						break;
					}

					case 60: {
						BoundsUtil.handlePacket60(packet);
						break;
					}

					case 61: {
						LayoutUtil.handlePacket61(packet);
						break;
					}

					case 62: {
						HttpHelper.handlePacket62(packet);
						break;
					}

					case 63: {
						BoundsUtil.handlePacket63(packet);
						break;
					}

					case 64: {
						Keys.handlePacket64(Keys.getClient(), packet);
						break;
					}

					case 65: {
						BoundsUtil.handlePacket65(Keys.getClient(), packet);
						break;
					}

					case 67: {
						HttpHelper.handlePacket67(packet);
						break;
					}

					case 68: {
						Resources.handlePacket68(packet);
						break;
					}

					case 69: {
						StringDecoder.handlePacket69(packet);
						break;
					}

					case 70: {
						StringUtil.handlePacket70(packet);
						break;
					}

					case 73: {
						HttpHelper.handlePacket73(Keys.getClient(), packet);
						break;
					}

					case 74: {
						Keys.handlePacket74(packet);
						break;
					}

					case 75: {
						StringDecoder.handlePacket75(packet);
						break;
					}

					case 76: {
						StringUtil.handlePacket76(packet);
						break;
					}

					case 77: {
						BoundsUtil.handlePacket77(packet);
						break;
					}

					case 78: {
						LayoutUtil.handlePacket78(packet);
						break;
					}

					case 84: {
						Keys.handlePacket84(packet);
						break;
					}

					case 85: {
						StringDecoder.handlePacket85(packet);
						break;
					}

					case 86: {
						Resources.handlePacket86(packet);
						break;
					}

					case -30: {
						Keys.handlePacketNeg30(packet);
						break;
					}

					case -31: {
						Resources.handlePacketNeg31(Keys.getClient(), packet);
						break;
					}

					case -32: {
						BoundsUtil.handlePacketNeg32(Keys.getClient(), packet);
						break;
					}

					case -44: {
						Keys.handlePacketNeg44(packet);
						break;
					}

					case -49: {
						StringUtil.handlePacketNeg49(packet);
						break;
					}

					case -50: {
						BoundsUtil.handlePacketNeg50(packet);
						break;
					}

					case -51:
						BoundsUtil.handlePacketNeg51(packet);
						break;

					case -52:
						Keys.handlePacketNeg52(packet);
						break;

					case -53:
						Keys.handlePacketNeg53(Keys.getClient(), packet);
						break;

					case -54:
						FlagChecks.handlePacketNeg54(packet);
						break;

					case -57:
						FlagChecks.handlePacketNeg57(packet);
						break;

					case 90:
					case -90:
						LayoutUtil.handlePacketNeg90(packet);
						break;

					case -91:
						FlagChecks.handlePacketNeg91(packet);
						break;
					case -92:
						FlagChecks.handlePacketNeg92(packet);
						break;
					// Ignores the packet's payload and shows a message built by decodeString from
					// the class's fixed table, with three keys each XORed with its own constant.
					case -93: {
						final short[] table = PacketReader.getEncodedTable();
						final int fourth = (decodeInt(Resources.stringKey()));
						Resources.showMessage(decodeString(table, (decodeInt(FlagChecks.stringKey())) ^ 0x1ac260, (decodeInt(StringDecoder.stringKey())) ^ 0x1ab2ef, fourth ^ 0x1ab5ee));
						break;
					}
					case -94: {
						HttpHelper.handlePacketNeg94(packet);
						break;
					}
					case -95: {
						Keys.handlePacketNeg95(packet);
						break;
					}
					case -96: {
						StringDecoder.handlePacketNeg96(packet);
						break;
					}
					case -97: {
						StringDecoder.handlePacketNeg97(packet);
						break;
					}
					case -98: {
						BoundsUtil.handlePacketNeg98(packet);
						break;
					}
					case -99: {
						StringUtil.handlePacketNeg99(packet);
						break;
					}
					case -100: {
						BoundsUtil.handlePacketNeg100(packet);
						break;
					}
					case -101: {
						LayoutUtil.handlePacketNeg101(packet);
						break;
					}
					case -102: {
						BoundsUtil.handlePacketNeg102(packet);
						break;
					}
					case -103: {
						StringDecoder.handlePacketNeg103(packet);
						break;
					}
					case -104: {
						BoundsUtil.handlePacketNeg104(packet);
						break;
					}
					case -105: {
						StringUtil.handlePacketNeg105(packet);
						break;
					}
					case -106: {
						HttpHelper.handlePacketNeg106(packet);
						break;
					}
					case -108: {
						HttpHelper.handlePacketNeg108(Keys.getClient(), packet);
						break;
					}
				}
			} catch (final Exception error) {
				// A handler failure is passed to handleError and the loop continues; only an
				// exception from handleError itself stops receiving.
				try {
					BoundsUtil.handleError(error);
				} catch (final Exception ignored) {
					break;
				}
			}
		}

		// Cleanup after the loop runs only while Resources.isRunning reports the connection
		// running.
		if (Resources.isRunning(getConn(this))) {

			// Calls handleInactivity when a session exists and more than 500 units have passed
			// since lastActivity; with now 1000 and lastActivity 400 the gap is 600, so it fires.
			if (LayoutUtil.getSession(getConn(this)) != null && (HttpHelper.now() - PacketReader.getLastActivity(getConn(this)) > 500L)) {
				LayoutUtil.getSession(getConn(this));
				BoundsUtil.handleInactivity();
			}

			// The connection is closed only if it still has a socket.
			if (PacketReader.getSocket(getConn(this)) != null) {
				PacketReader.closeConnection(getConn(this));
			}

		}
	}

	/**
	 * Returns the reader's connection when StringUtil.flagValue() is positive, otherwise null;
	 * every connection access in run() goes through here.
	 */
	public static Connection2 getConn(Object reader) {
		return StringUtil.flagValue() > 0 ? ((PacketReader) reader).conn : null;
	}

	/**
	 * Returns the connection's socket when FlagChecks.flagValue() is zero or more, otherwise null,
	 * which makes run() skip closing.
	 */
	public static SocketWrapper getSocket(Object conn) {
		return FlagChecks.flagValue() >= 0 ? Connection2.getSocket((Connection2) conn) : null;
	}

	/**
	 * Closes only when BoundsUtil.flagValue() is negative; otherwise it does nothing.
	 */
	public static void closeConnection(Object conn) {
		if (BoundsUtil.flagValue() < 0) {
			Connection2.close((Connection2) conn);
		}
	}

	/**
	 * Decrypts through the connection when StringDecoder.flagValue() is negative; otherwise every
	 * decoded byte becomes 0.
	 */
	public static byte decodeByte(Object conn, byte b) {
		return StringDecoder.flagValue() < 0 ? Connection2.decrypt((Connection2) conn, b) : 0;
	}

	/**
	 * Passes the value to HttpHelper.test when BoundsUtil.flagValue() is negative, otherwise
	 * returns 0.
	 */
	public static int decodeInt(Object o) {
		return BoundsUtil.flagValue() < 0 ? HttpHelper.test(o) : 0;
	}

	/**
	 * Delegates to HttpHelper.decodeString with the table and three keys when
	 * FlagChecks.flagValue() is positive, otherwise returns null.
	 */
	public static String decodeString(Object s, int q, int b, int h) {
		return FlagChecks.flagValue() > 0 ? HttpHelper.decodeString((short[]) s, q, b, h) : null;
	}

	/**
	 * Reports the connection's encrypted flag only when HttpHelper.flagValue() is positive;
	 * otherwise false, and run() uses bytes as read.
	 */
	public static boolean isEncrypted(Object conn) {
		return HttpHelper.flagValue() > 0 ? ((Connection2) conn).encrypted : false;
	}

	/**
	 * Returns lastActivity when HttpHelper.flagValue() is zero or more, otherwise 0, which makes
	 * the inactivity gap equal the current time.
	 */
	public static long getLastActivity(Object conn) {
		return HttpHelper.flagValue() >= 0 ? ((Connection2) conn).lastActivity : 0L;
	}

	/**
	 * Returns the fixed table when StringDecoder.flagValue() is zero or less, otherwise null.
	 */
	public static short[] getEncodedTable() {
		return StringDecoder.flagValue() <= 0 ? encodedTable : null;
	}

	/**
	 * Fixed input for decodeString in the -93 case, reached only through getEncodedTable.
	 */
	private static final short[] encodedTable = {1689, 1689, 1786, 1749, 1732, 1684, 1731, 1757, 1754, 1732, 1756, 1755, 1754, 1745, 1684};
}
