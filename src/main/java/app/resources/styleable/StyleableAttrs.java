/*
 * Holds fixed tables of integer identifiers, grouped into arrays, plus integer positions that pick
 * single slots inside those arrays; no method runs here, so all behavior lives in code that reads
 * these fields. An array is read as a whole list of identifiers, and an ATTR_ constant is a
 * zero-based offset that is valid only against an array with more entries than its value. The
 * arrays are static final references, but final fixes only the reference, so every reader shares
 * one mutable instance per field. The ATTR_ values are compile-time constants that javac copies
 * into calling classes, so a changed number reaches callers only after they are rebuilt.
 */
package app.resources.styleable;

/**
 * Styleable attribute arrays and the indices of single attributes within them.
 */
public final class StyleableAttrs {
	/**
	 * Holds 29 entries, so positions 0 through 28 are valid, and its values rise from start to
	 * end. Five of its identifiers also appear in the six-entry STYLEABLE_e at other positions,
	 * for example 0x7f0403ff is position 28 here but position 5 there. Any change to an entry's
	 * place shifts every later position and the constants that point past it.
	 */
	public static final int[] STYLEABLE_a = new int[] {
			0x7f04006a, 0x7f040071, 0x7f040072, 0x7f04010a, 0x7f04010b, 0x7f04010c, 0x7f04010d, 0x7f04010e,
			0x7f04010f, 0x7f040135, 0x7f040149, 0x7f04014a, 0x7f040186, 0x7f0401e7, 0x7f0401ee, 0x7f0401f5,
			0x7f0401f6, 0x7f0401f9, 0x7f040207, 0x7f040220, 0x7f040293, 0x7f0402f6, 0x7f04032a, 0x7f040331,
			0x7f040332, 0x7f040390, 0x7f040394, 0x7f0403f2, 0x7f0403ff
	};

	/**
	 * Single entry, so 0 is the only valid position. The same value opens STYLEABLE_f2 and
	 * STYLEABLE_M2, where it also sits at position 0.
	 */
	public static final int[] STYLEABLE_b = new int[] { 0x010100b3 };

	/**
	 * Single entry. Its value is position 0 of STYLEABLE_p0 but position 11 of STYLEABLE_a2 and of
	 * STYLEABLE_d2, which shows that one identifier has no fixed index and must be located per
	 * array.
	 */
	public static final int[] STYLEABLE_c = new int[] { 0x0101013f };

	/**
	 * Length 0: a loop over it does nothing, and reading any element, even with an index of 0,
	 * throws ArrayIndexOutOfBoundsException, so none of the ATTR_ constants can be used with it.
	 */
	public static final int[] STYLEABLE_d = new int[0];

	/**
	 * Six entries, positions 0 through 5. Only 0x7f0400e3, at position 2, is absent from
	 * STYLEABLE_a; the other five appear there in the same relative order but at positions 0, 1,
	 * 13, 26 and 28.
	 */
	public static final int[] STYLEABLE_e = new int[] { 0x7f04006a, 0x7f040071, 0x7f0400e3, 0x7f0401e7, 0x7f040394, 0x7f0403ff };

	public static final int[] STYLEABLE_f = new int[] { 0x7f04019f, 0x7f04020d };

	/**
	 * Eight entries. Its first value, 0x010100f2, is position 1 in both STYLEABLE_k6 and
	 * STYLEABLE_K8, so a position taken from one of those would point at a different entry here.
	 */
	public static final int[] STYLEABLE_g = new int[] {
			0x010100f2, 0x7f0400a3, 0x7f0400a4, 0x7f040288, 0x7f040289, 0x7f0402f1, 0x7f040369, 0x7f04036b
	};

	/**
	 * Holds the same six values in the same order as STYLEABLE_f6, yet the two fields are separate
	 * array objects: writing an element of one leaves the other unchanged, and a == test between
	 * them is false even though Arrays.equals returns true.
	 */
	public static final int[] STYLEABLE_h = new int[] {
			0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d
	};

	/**
	 * Two entries. Its second value, 0x01010199, is position 0 in STYLEABLE_j and the only entry
	 * of STYLEABLE_g6.
	 */
	public static final int[] STYLEABLE_i = new int[] { 0x010100d0, 0x01010199 };

	public static final int[] STYLEABLE_j = new int[] { 0x01010199, 0x01010449, 0x0101044a, 0x0101044b };

	public static final int[] STYLEABLE_k = new int[] {
			0x010100d4, 0x0101048f, 0x01010540, 0x7f040186, 0x7f0401a0, 0x7f04027e, 0x7f04027f, 0x7f04038a
	};

	/**
	 * Four entries; 0x7f040385, which lies between its second and third values, is not here but at
	 * position 9 of STYLEABLE_R3.
	 */
	public static final int[] STYLEABLE_t = new int[] { 0x7f040383, 0x7f040384, 0x7f040386, 0x7f040387 };

	public static final int[] STYLEABLE_u = new int[] { 0x7f040278, 0x7f040279 };

	public static final int[] STYLEABLE_x = new int[] { 0x01010119, 0x7f040378, 0x7f0403f0, 0x7f0403f1 };

	/**
	 * Four entries. The first value, 0x01010142, is also position 2 of STYLEABLE_i6.
	 */
	public static final int[] STYLEABLE_y = new int[] { 0x01010142, 0x7f0403ec, 0x7f0403ed, 0x7f0403ee };

	/**
	 * Seven entries. 0x01010034 at position 0 also opens STYLEABLE_A, STYLEABLE_r0, STYLEABLE_o4,
	 * STYLEABLE_r8 and STYLEABLE_w8, so index 0 reads that same value from each of those six
	 * arrays.
	 */
	public static final int[] STYLEABLE_z = new int[] {
			0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393
	};

	/**
	 * Holds 21 entries. Its last four identifiers are also the last four of STYLEABLE_P6, but not
	 * in a contiguous block here: 0x7f0401d0 is position 15 here and 12 there, while 0x7f0403db is
	 * 20 here and 15 there, because 0x7f040236 and 0x7f040281 sit between them only in this array.
	 */
	public static final int[] STYLEABLE_A = new int[] {
			0x01010034, 0x7f040064, 0x7f040065, 0x7f040066, 0x7f040067, 0x7f040068, 0x7f040152, 0x7f040153,
			0x7f040154, 0x7f040155, 0x7f040157, 0x7f040158, 0x7f040159, 0x7f04015a, 0x7f0401ba, 0x7f0401d0,
			0x7f0401d9, 0x7f040236, 0x7f040281, 0x7f0403be, 0x7f0403db
	};

	/**
	 * The longest array in this class at 127 entries, positions 0 through 126, so every ATTR_
	 * value, the largest being 64, is in range for it; being in range does not by itself make a
	 * constant a position meant for this array.
	 */
	public static final int[] STYLEABLE_B = new int[] {
			0x01010057, 0x010100ae, 0x7f04002d, 0x7f04002e, 0x7f04002f, 0x7f040030, 0x7f040031, 0x7f040032,
			0x7f040033, 0x7f040034, 0x7f040035, 0x7f040036, 0x7f040037, 0x7f040038, 0x7f040039, 0x7f04003b,
			0x7f04003c, 0x7f04003d, 0x7f04003e, 0x7f04003f, 0x7f040040, 0x7f040041, 0x7f040042, 0x7f040043,
			0x7f040044, 0x7f040045, 0x7f040046, 0x7f040047, 0x7f040048, 0x7f040049, 0x7f04004a, 0x7f04004b,
			0x7f04004c, 0x7f04004d, 0x7f040051, 0x7f040052, 0x7f040053, 0x7f040054, 0x7f040055, 0x7f040063,
			0x7f04008b, 0x7f04009c, 0x7f04009d, 0x7f04009e, 0x7f04009f, 0x7f0400a0, 0x7f0400a6, 0x7f0400a7,
			0x7f0400b6, 0x7f0400bf, 0x7f0400eb, 0x7f0400ec, 0x7f0400ed, 0x7f0400ee, 0x7f0400ef, 0x7f0400f0,
			0x7f0400f1, 0x7f0400f8, 0x7f0400f9, 0x7f040100, 0x7f040119, 0x7f040146, 0x7f040147, 0x7f040148,
			0x7f04014b, 0x7f04014d, 0x7f04015d, 0x7f04015e, 0x7f040183, 0x7f040184, 0x7f040185, 0x7f0401f5,
			0x7f040205, 0x7f040284, 0x7f040285, 0x7f040286, 0x7f040287, 0x7f04028a, 0x7f04028b, 0x7f04028c,
			0x7f04028d, 0x7f04028e, 0x7f04028f, 0x7f040290, 0x7f040291, 0x7f040292, 0x7f04030f, 0x7f040310,
			0x7f040311, 0x7f040329, 0x7f04032b, 0x7f040337, 0x7f040339, 0x7f04033a, 0x7f04033b, 0x7f040356,
			0x7f040357, 0x7f040358, 0x7f040359, 0x7f040375, 0x7f040376, 0x7f04039b, 0x7f0403c9, 0x7f0403cb,
			0x7f0403cc, 0x7f0403cd, 0x7f0403cf, 0x7f0403d0, 0x7f0403d1, 0x7f0403d2, 0x7f0403d5, 0x7f0403d6,
			0x7f040402, 0x7f040403, 0x7f040404, 0x7f040405, 0x7f040422, 0x7f04042b, 0x7f04042c, 0x7f04042d,
			0x7f04042e, 0x7f04042f, 0x7f040430, 0x7f040431, 0x7f040432, 0x7f040433, 0x7f040434
	};

	public static final int[] STYLEABLE_C = new int[] {
			0x7f04006b, 0x7f040077, 0x7f040079, 0x7f0401f7, 0x7f0402b5, 0x7f0402fd, 0x7f040421
	};

	/**
	 * Nine entries; 0x01010139 at position 0 is the only one from the lower block, the rest follow
	 * in rising order.
	 */
	public static final int[] STYLEABLE_K = new int[] {
			0x01010139, 0x7f0401ec, 0x7f040208, 0x7f0402d0, 0x7f040362, 0x7f040364, 0x7f04040c, 0x7f04040f, 0x7f040411
	};

	/**
	 * Eleven entries. 0x7f040308, 0x7f04030a and 0x7f04030b sit at positions 8, 9 and 10 here, at
	 * 12, 13 and 14 in STYLEABLE_W, and at 0, 1 and 2 in STYLEABLE_B2.
	 */
	public static final int[] STYLEABLE_T = new int[] {
			0x7f040073, 0x7f040186, 0x7f0401ae, 0x7f0401af, 0x7f0401b0, 0x7f0401b1, 0x7f0401b2, 0x7f0401ef,
			0x7f040308, 0x7f04030a, 0x7f04030b
	};

	/**
	 * Single entry; only index 0 is valid, so any ATTR_ constant greater than 0 throws when used
	 * against it.
	 */
	public static final int[] STYLEABLE_U = new int[] { 0x7f040218 };

	/**
	 * Eighteen entries. Positions 12 to 15 hold exactly the four values of STYLEABLE_B2 in the
	 * same order, so an index into STYLEABLE_B2 maps here by adding 12, e.g. 0x7f04030e is 3 there
	 * and 15 here.
	 */
	public static final int[] STYLEABLE_W = new int[] {
			0x0101011f, 0x01010440, 0x7f040073, 0x7f040080, 0x7f040081, 0x7f040082, 0x7f040083, 0x7f040084,
			0x7f040086, 0x7f040087, 0x7f040088, 0x7f0401df, 0x7f040308, 0x7f04030a, 0x7f04030b, 0x7f04030e,
			0x7f04035c, 0x7f04035f
	};

	public static final int[] STYLEABLE_o0 = new int[] { 0x7f040056 };

	/**
	 * Thirteen entries, opening with the single value of STYLEABLE_c; 0x7f040110, 0x7f040111,
	 * 0x7f040113, 0x7f040114 and 0x7f040116 at its end also appear in STYLEABLE_w5, which fills
	 * the gaps with 0x7f040112 and 0x7f040115.
	 */
	public static final int[] STYLEABLE_p0 = new int[] {
			0x0101013f, 0x01010140, 0x7f0400ac, 0x7f0400ad, 0x7f0400ae, 0x7f0400b0, 0x7f0400b1, 0x7f0400b2,
			0x7f040110, 0x7f040111, 0x7f040113, 0x7f040114, 0x7f040116
	};

	/**
	 * Holds 42 entries, positions 0 through 41. The pair 0x7f04035c, 0x7f04035f at positions 37
	 * and 38 is the whole of STYLEABLE_h4 and recurs in many other arrays at different positions.
	 */
	public static final int[] STYLEABLE_r0 = new int[] {
			0x01010034, 0x01010095, 0x01010098, 0x010100ab, 0x0101011f, 0x0101014f, 0x010101e5, 0x7f0400b9,
			0x7f0400ba, 0x7f0400bd, 0x7f0400be, 0x7f0400c0, 0x7f0400c1, 0x7f0400c2, 0x7f0400c4, 0x7f0400c5,
			0x7f0400c6, 0x7f0400c7, 0x7f0400c8, 0x7f0400c9, 0x7f0400ca, 0x7f0400cf, 0x7f0400d0, 0x7f0400d1,
			0x7f0400d3, 0x7f0400dc, 0x7f0400dd, 0x7f0400de, 0x7f0400df, 0x7f0400e0, 0x7f0400e1, 0x7f0400e2,
			0x7f040194, 0x7f0401ed, 0x7f0401fb, 0x7f0401ff, 0x7f040347, 0x7f04035c, 0x7f04035f, 0x7f040366,
			0x7f0403d8, 0x7f0403dc
	};

	public static final int[] STYLEABLE_h1 = new int[] {
			0x7f0400b8, 0x7f0400cb, 0x7f0400cc, 0x7f0400cd, 0x7f04035a, 0x7f04036c, 0x7f04036d
	};

	public static final int[] STYLEABLE_p1 = new int[] { 0x7f040209, 0x7f04020b, 0x7f04020c };

	public static final int[] STYLEABLE_t1 = new int[] { 0x7f0400d8, 0x7f0400db };

	public static final int[] STYLEABLE_w1 = new int[] { 0x7f0400d9, 0x7f0402ad, 0x7f04035b };

	/**
	 * Twenty entries, all from the upper block; 0x7f0403f2 here is also position 27 of
	 * STYLEABLE_a.
	 */
	public static final int[] STYLEABLE_A1 = new int[] {
			0x7f0400e7, 0x7f0400e8, 0x7f040117, 0x7f0401a2, 0x7f0401a3, 0x7f0401a4, 0x7f0401a5, 0x7f0401a6,
			0x7f0401a7, 0x7f0401a8, 0x7f0401ad, 0x7f0401db, 0x7f0402b8, 0x7f040351, 0x7f040353, 0x7f04038b,
			0x7f0403f2, 0x7f0403f4, 0x7f0403f5, 0x7f040401
	};

	public static final int[] STYLEABLE_V1 = new int[] { 0x7f040240, 0x7f040241 };

	/**
	 * Three entries; 0x010101a5 at position 0 is also position 0 of STYLEABLE_z2, and 0x0101031f
	 * at position 1 recurs at the start of STYLEABLE_F2, STYLEABLE_G2 and STYLEABLE_I2.
	 */
	public static final int[] STYLEABLE_Y1 = new int[] { 0x010101a5, 0x0101031f, 0x7f040057 };

	public static final int[] STYLEABLE_Z1 = new int[] {
			0x01010107, 0x7f0400a1, 0x7f0400aa, 0x7f0400ab
	};

	/**
	 * Holds 110 entries. STYLEABLE_d2 has 112 and contains the same values except that it adds
	 * 0x010101b5, 0x010101b6 and 0x7f040144 and lacks the final 0x7f040423, so positions drift
	 * between the two: 0x0101031f is position 13 here but 15 in STYLEABLE_d2.
	 */
	public static final int[] STYLEABLE_a2 = new int[] {
			0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
			0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x0101031f, 0x01010320, 0x01010321,
			0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103b5,
			0x010103b6, 0x010103fa, 0x01010440, 0x7f04005a, 0x7f04007b, 0x7f04007c, 0x7f04007d, 0x7f0400b5,
			0x7f040105, 0x7f040106, 0x7f040151, 0x7f0401bc, 0x7f0401bd, 0x7f0401be, 0x7f0401bf, 0x7f0401c0,
			0x7f0401c1, 0x7f0401c2, 0x7f0401c3, 0x7f0401c4, 0x7f0401c5, 0x7f0401c6, 0x7f0401c7, 0x7f0401c8,
			0x7f0401ca, 0x7f0401cb, 0x7f0401cc, 0x7f0401cd, 0x7f0401ce, 0x7f040242, 0x7f040243, 0x7f040244,
			0x7f040245, 0x7f040246, 0x7f040247, 0x7f040248, 0x7f040249, 0x7f04024a, 0x7f04024b, 0x7f04024c,
			0x7f04024d, 0x7f04024e, 0x7f04024f, 0x7f040250, 0x7f040251, 0x7f040252, 0x7f040253, 0x7f040254,
			0x7f040255, 0x7f040256, 0x7f040257, 0x7f040258, 0x7f040259, 0x7f04025a, 0x7f04025b, 0x7f04025c,
			0x7f04025d, 0x7f04025e, 0x7f04025f, 0x7f040260, 0x7f040261, 0x7f040262, 0x7f040263, 0x7f040264,
			0x7f040265, 0x7f040266, 0x7f040267, 0x7f040268, 0x7f040269, 0x7f04026a, 0x7f04026b, 0x7f04026d,
			0x7f04026e, 0x7f04026f, 0x7f040270, 0x7f040271, 0x7f040272, 0x7f040273, 0x7f040274, 0x7f0402eb,
			0x7f0402ec, 0x7f040317, 0x7f04031e, 0x7f040415, 0x7f040417, 0x7f040423
	};

	/**
	 * Holds 91 entries; it opens with 0x010100c4 like STYLEABLE_a2, STYLEABLE_d2 and STYLEABLE_K2,
	 * but the entries after position 0 differ, so shared indices beyond 0 do not name shared
	 * identifiers.
	 */
	public static final int[] STYLEABLE_b2 = new int[] {
			0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9, 0x010100dc, 0x0101011f,
			0x01010120, 0x0101013f, 0x01010140, 0x010103b3, 0x010103b4, 0x01010440, 0x7f04007b, 0x7f04007c,
			0x7f04007d, 0x7f0400b5, 0x7f040102, 0x7f040105, 0x7f040106, 0x7f0401bc, 0x7f0401bd, 0x7f0401be,
			0x7f0401bf, 0x7f0401c0, 0x7f0401c1, 0x7f0401c2, 0x7f0401c3, 0x7f0401c4, 0x7f0401c5, 0x7f0401c6,
			0x7f0401c7, 0x7f0401c8, 0x7f0401ca, 0x7f0401cb, 0x7f0401cc, 0x7f0401cd, 0x7f0401ce, 0x7f04023a,
			0x7f040242, 0x7f040243, 0x7f040244, 0x7f040245, 0x7f040246, 0x7f040247, 0x7f040248, 0x7f040249,
			0x7f04024a, 0x7f04024b, 0x7f04024c, 0x7f04024d, 0x7f04024e, 0x7f04024f, 0x7f040250, 0x7f040251,
			0x7f040252, 0x7f040253, 0x7f040254, 0x7f040255, 0x7f040256, 0x7f040257, 0x7f040258, 0x7f040259,
			0x7f04025a, 0x7f04025b, 0x7f04025c, 0x7f04025d, 0x7f04025e, 0x7f04025f, 0x7f040260, 0x7f040261,
			0x7f040262, 0x7f040263, 0x7f040264, 0x7f040265, 0x7f040266, 0x7f040267, 0x7f040268, 0x7f040269,
			0x7f04026a, 0x7f04026b, 0x7f04026d, 0x7f04026e, 0x7f04026f, 0x7f040270, 0x7f040271, 0x7f040272,
			0x7f040273, 0x7f040274, 0x7f040277
	};

	public static final int[] STYLEABLE_c2 = new int[] { 0x7f040108, 0x7f040322 };

	/**
	 * From position 13 onward every entry sits two or three places later than in STYLEABLE_a2
	 * because of the values it adds, so positions must not be copied between the two arrays.
	 */
	public static final int[] STYLEABLE_d2 = new int[] {
			0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
			0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x010101b5, 0x010101b6, 0x0101031f,
			0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327,
			0x01010328, 0x010103b5, 0x010103b6, 0x010103fa, 0x01010440, 0x7f04005a, 0x7f04007b, 0x7f04007c,
			0x7f04007d, 0x7f0400b5, 0x7f040105, 0x7f040106, 0x7f040144, 0x7f040151, 0x7f0401bc, 0x7f0401bd,
			0x7f0401be, 0x7f0401bf, 0x7f0401c0, 0x7f0401c1, 0x7f0401c2, 0x7f0401c3, 0x7f0401c4, 0x7f0401c5,
			0x7f0401c6, 0x7f0401c7, 0x7f0401c8, 0x7f0401ca, 0x7f0401cb, 0x7f0401cc, 0x7f0401cd, 0x7f0401ce,
			0x7f040242, 0x7f040243, 0x7f040244, 0x7f040245, 0x7f040246, 0x7f040247, 0x7f040248, 0x7f040249,
			0x7f04024a, 0x7f04024b, 0x7f04024c, 0x7f04024d, 0x7f04024e, 0x7f04024f, 0x7f040250, 0x7f040251,
			0x7f040252, 0x7f040253, 0x7f040254, 0x7f040255, 0x7f040256, 0x7f040257, 0x7f040258, 0x7f040259,
			0x7f04025a, 0x7f04025b, 0x7f04025c, 0x7f04025d, 0x7f04025e, 0x7f04025f, 0x7f040260, 0x7f040261,
			0x7f040262, 0x7f040263, 0x7f040264, 0x7f040265, 0x7f040266, 0x7f040267, 0x7f040268, 0x7f040269,
			0x7f04026a, 0x7f04026b, 0x7f04026d, 0x7f04026e, 0x7f04026f, 0x7f040270, 0x7f040271, 0x7f040272,
			0x7f040273, 0x7f040274, 0x7f0402eb, 0x7f0402ec, 0x7f040317, 0x7f04031e, 0x7f040415, 0x7f040417
	};

	public static final int[] STYLEABLE_e2 = new int[] { 0x7f040232, 0x7f040389 };

	public static final int[] STYLEABLE_f2 = new int[] {
			0x010100b3, 0x7f04023d, 0x7f04023e, 0x7f04023f, 0x7f04026c, 0x7f040275, 0x7f040276
	};

	/**
	 * Nine entries; 0x7f040135, which falls inside its run of values, is absent here and sits at
	 * position 9 of STYLEABLE_a.
	 */
	public static final int[] STYLEABLE_g2 = new int[] {
			0x7f040062, 0x7f04012f, 0x7f040130, 0x7f040131, 0x7f040132, 0x7f040133, 0x7f040134, 0x7f040136,
			0x7f040137
	};

	public static final int[] STYLEABLE_h2 = new int[] {
			0x7f040060, 0x7f040061, 0x7f04007a, 0x7f0400ea, 0x7f040156, 0x7f0401de, 0x7f040374, 0x7f0403e0
	};

	public static final int[] STYLEABLE_i2 = new int[] {
			0x7f0400e6, 0x7f040186, 0x7f0401a9, 0x7f0401ed, 0x7f040366, 0x7f04036a
	};

	public static final int[] STYLEABLE_j2 = new int[] { 0x7f04007e, 0x7f04007f };

	public static final int[] STYLEABLE_m2 = new int[] {
			0x0101000e, 0x7f040073, 0x7f040074, 0x7f04008a, 0x7f040186, 0x7f040194, 0x7f0401b3, 0x7f0401b4,
			0x7f0401ed, 0x7f0401f8, 0x7f0402b7, 0x7f040330, 0x7f040347, 0x7f04035c, 0x7f04035f, 0x7f040366,
			0x7f04041e
	};

	/**
	 * Its single value equals position 0 of STYLEABLE_j2, so index 0 reads the same identifier
	 * from both; STYLEABLE_j2 has one further entry.
	 */
	public static final int[] STYLEABLE_n2 = new int[] { 0x7f04007e };

	public static final int[] STYLEABLE_p2 = new int[] { 0x7f040229, 0x7f040282 };

	public static final int[] STYLEABLE_s2 = new int[] {
			0x7f0401d1, 0x7f0401d2, 0x7f0401d3, 0x7f0401d4, 0x7f0401d5, 0x7f0401d6, 0x7f0401d7
	};

	public static final int[] STYLEABLE_t2 = new int[] {
			0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0401cf, 0x7f0401d8, 0x7f0401d9,
			0x7f0401da, 0x7f04041c
	};

	public static final int[] STYLEABLE_u2 = new int[] { 0x01010109, 0x01010200, 0x7f0401dc };

	/**
	 * Twelve entries, all from the lower block and rising, positions 0 through 11.
	 */
	public static final int[] STYLEABLE_y2 = new int[] {
			0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
			0x01010510, 0x01010511, 0x01010512, 0x01010513
	};

	public static final int[] STYLEABLE_z2 = new int[] { 0x010101a5, 0x01010514 };

	public static final int[] STYLEABLE_A2 = new int[] {
			0x7f040059, 0x7f04009b, 0x7f040118, 0x7f04012c, 0x7f040306, 0x7f040348, 0x7f040349, 0x7f04034b,
			0x7f040425
	};

	public static final int[] STYLEABLE_B2 = new int[] {
			0x7f040308, 0x7f04030a, 0x7f04030b, 0x7f04030e
	};

	/**
	 * Eighteen entries. Positions 1 to 11 hold exactly the eleven values of STYLEABLE_E8, so an
	 * index there maps here by adding 1.
	 */
	public static final int[] STYLEABLE_F2 = new int[] {
			0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326,
			0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f04012e, 0x7f0401dd, 0x7f0402eb, 0x7f0402ed,
			0x7f040415, 0x7f040417
	};

	/**
	 * Twenty entries. Its first 16 match STYLEABLE_I2 value for value; the last four differ by one
	 * step, so 0x7f040427 is position 16 here but 17 in STYLEABLE_I2.
	 */
	public static final int[] STYLEABLE_G2 = new int[] {
			0x0101031f, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328,
			0x010103fa, 0x01010440, 0x7f04012e, 0x7f0401dd, 0x7f0402eb, 0x7f0402ed, 0x7f040415, 0x7f040417,
			0x7f040427, 0x7f040428, 0x7f040429, 0x7f04042a
	};

	public static final int[] STYLEABLE_H2 = new int[] {
			0x7f04012e, 0x7f040151, 0x7f0401dd, 0x7f040230, 0x7f0402ed, 0x7f040317, 0x7f040319, 0x7f04031a,
			0x7f04031b, 0x7f04031c, 0x7f04036e, 0x7f040415
	};

	public static final int[] STYLEABLE_I2 = new int[] {
			0x0101031f, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328,
			0x010103fa, 0x01010440, 0x7f04012e, 0x7f0401dd, 0x7f0402eb, 0x7f0402ed, 0x7f040415, 0x7f040417,
			0x7f040426, 0x7f040427, 0x7f040428, 0x7f040429
	};

	public static final int[] STYLEABLE_J2 = new int[] {
			0x7f0401dd, 0x7f0402ed, 0x7f0402ee, 0x7f0402ef, 0x7f0402ff, 0x7f040301, 0x7f040302, 0x7f040419,
			0x7f04041a, 0x7f04041b
	};

	/**
	 * Holds 68 entries, positions 0 through 67. It shares the long 0x7f040242 to 0x7f040274 run
	 * with STYLEABLE_a2, but that run starts at position 15 here and 52 there.
	 */
	public static final int[] STYLEABLE_K2 = new int[] {
			0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5,
			0x010103b6, 0x7f04007b, 0x7f04007c, 0x7f04007d, 0x7f0400b5, 0x7f040105, 0x7f040106, 0x7f040242,
			0x7f040243, 0x7f040244, 0x7f040245, 0x7f040246, 0x7f040247, 0x7f040248, 0x7f040249, 0x7f04024a,
			0x7f04024b, 0x7f04024c, 0x7f04024d, 0x7f04024e, 0x7f04024f, 0x7f040250, 0x7f040251, 0x7f040252,
			0x7f040253, 0x7f040254, 0x7f040255, 0x7f040256, 0x7f040257, 0x7f040258, 0x7f040259, 0x7f04025a,
			0x7f04025b, 0x7f04025c, 0x7f04025d, 0x7f04025e, 0x7f04025f, 0x7f040260, 0x7f040262, 0x7f040263,
			0x7f040264, 0x7f040265, 0x7f040266, 0x7f040267, 0x7f040268, 0x7f040269, 0x7f04026a, 0x7f04026b,
			0x7f04026d, 0x7f04026e, 0x7f04026f, 0x7f040270, 0x7f040271, 0x7f040272, 0x7f040273, 0x7f040274,
			0x7f0402b6, 0x7f0402ba, 0x7f0402cf, 0x7f0402d3
	};

	public static final int[] STYLEABLE_L2 = new int[] {
			0x010100af, 0x010100c4, 0x01010126, 0x01010127, 0x01010128, 0x7f04014a, 0x7f04014c, 0x7f0402bb, 0x7f040365
	};

	public static final int[] STYLEABLE_M2 = new int[] {
			0x010100b3, 0x010100f4, 0x010100f5, 0x01010181
	};

	public static final int[] STYLEABLE_N2 = new int[] { 0x7f040206, 0x7f04020a };

	public static final int[] STYLEABLE_Q2 = new int[] { 0x010102ac, 0x010102ad };

	public static final int[] STYLEABLE_R2 = new int[] { 0x7f04006c, 0x7f04006d, 0x7f04006e, 0x7f04006f };

	public static final int[] STYLEABLE_W2 = new int[] {
			0x7f040296, 0x7f040297, 0x7f040298, 0x7f040299, 0x7f04029a
	};

	public static final int[] STYLEABLE_X2 = new int[] { 0x01010220 };

	/**
	 * Twenty-one entries. Positions 1 to 4 hold the four values that open STYLEABLE_G3 at
	 * positions 0 to 3, so an index there maps here by adding 1.
	 */
	public static final int[] STYLEABLE_Z2 = new int[] {
			0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x010101e5, 0x7f040073, 0x7f040074,
			0x7f040120, 0x7f040186, 0x7f0401f9, 0x7f0401fc, 0x7f0401fd, 0x7f0401fe, 0x7f040200, 0x7f040201,
			0x7f040347, 0x7f04035c, 0x7f04035f, 0x7f04038c, 0x7f04038d
	};

	public static final int[] STYLEABLE_t3 = new int[] { 0x7f0400b7, 0x7f04035a, 0x7f04036d };

	public static final int[] STYLEABLE_x3 = new int[] {
			0x0101020d, 0x7f04013a, 0x7f04013b, 0x7f04013c, 0x7f04013d, 0x7f0402fb, 0x7f040338, 0x7f040435,
			0x7f040436, 0x7f040437
	};

	public static final int[] STYLEABLE_G3 = new int[] {
			0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x7f040216, 0x7f040222, 0x7f040223, 0x7f04022a,
			0x7f04022b, 0x7f04022f
	};

	public static final int[] STYLEABLE_R3 = new int[] {
			0x010101e5, 0x7f0400af, 0x7f0400b9, 0x7f0400bb, 0x7f0400bc, 0x7f0400bd, 0x7f040347, 0x7f04035c,
			0x7f04035f, 0x7f040385, 0x7f04038c, 0x7f04038d
	};

	/**
	 * Same two values as STYLEABLE_e4 but a separate array object; its second value, 0x7f04041f,
	 * is also the only entry of STYLEABLE_j6.
	 */
	public static final int[] STYLEABLE_b4 = new int[] { 0x7f0400aa, 0x7f04041f };

	public static final int[] STYLEABLE_e4 = new int[] { 0x7f0400aa, 0x7f04041f };

	public static final int[] STYLEABLE_h4 = new int[] { 0x7f04035c, 0x7f04035f };

	/**
	 * Three entries that differ from STYLEABLE_o4 only at position 0, so positions 1 and 2 read
	 * the same identifiers from both arrays.
	 */
	public static final int[] STYLEABLE_k4 = new int[] { 0x010104b6, 0x0101057f, 0x7f040281 };

	public static final int[] STYLEABLE_o4 = new int[] { 0x01010034, 0x0101057f, 0x7f040281 };

	public static final int[] STYLEABLE_s4 = new int[] { 0x7f0400da, 0x7f040231 };

	public static final int[] STYLEABLE_t4 = new int[] { 0x7f0402f5, 0x7f040391, 0x7f0403f3 };

	public static final int[] STYLEABLE_x4 = new int[] {
			0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0
	};

	/**
	 * Holds 23 entries; its lower-block part runs through position 12, and upper-block values fill
	 * positions 13 to 22.
	 */
	public static final int[] STYLEABLE_y4 = new int[] {
			0x01010002, 0x0101000e, 0x010100d0, 0x01010106, 0x01010194, 0x010101de, 0x010101df, 0x010101e1,
			0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5, 0x0101026f, 0x7f04003a, 0x7f04004e, 0x7f040050,
			0x7f040058, 0x7f040109, 0x7f040200, 0x7f040201, 0x7f0402fe, 0x7f040363, 0x7f040407
	};

	public static final int[] STYLEABLE_z4 = new int[] {
			0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e, 0x0101012f, 0x01010130, 0x01010131, 0x7f04032f,
			0x7f04038e
	};

	/**
	 * Six entries holding consecutive values from 0x7f0402d4 to 0x7f0402d9, positions 0 through 5.
	 */
	public static final int[] STYLEABLE_A4 = new int[] {
			0x7f0402d4, 0x7f0402d5, 0x7f0402d6, 0x7f0402d7, 0x7f0402d8, 0x7f0402d9
	};

	public static final int[] STYLEABLE_B4 = new int[] {
			0x7f04005a, 0x7f040151, 0x7f0402ea, 0x7f0402ec, 0x7f040317, 0x7f040415
	};

	public static final int[] STYLEABLE_C4 = new int[] { 0x7f040300, 0x7f040303 };

	public static final int[] STYLEABLE_D4 = new int[] {
			0x7f04005d, 0x7f04012d, 0x7f04023a, 0x7f0402dc, 0x7f0402eb, 0x7f040367
	};

	public static final int[] STYLEABLE_E4 = new int[] { 0x7f04013e, 0x7f04023b };

	public static final int[] STYLEABLE_F4 = new int[] { 0x7f0403bb, 0x7f0403bc, 0x7f0403bd };

	public static final int[] STYLEABLE_G4 = new int[] {
			0x7f040073, 0x7f040186, 0x7f040215, 0x7f04021a, 0x7f04021b, 0x7f040221, 0x7f04022d, 0x7f04022e,
			0x7f04022f, 0x7f040235, 0x7f0402cc
	};

	public static final int[] STYLEABLE_S4 = new int[] { 0x7f0401e6, 0x7f0402cd };

	/**
	 * Twenty-three entries, three from the lower block at positions 0 to 2. It ends with
	 * 0x7f04035c and 0x7f04035f at positions 21 and 22.
	 */
	public static final int[] STYLEABLE_T4 = new int[] {
			0x010100d4, 0x010100dd, 0x0101011f, 0x7f040186, 0x7f0401e6, 0x7f040215, 0x7f040217, 0x7f040219,
			0x7f04021a, 0x7f04021b, 0x7f04021e, 0x7f040222, 0x7f040223, 0x7f040224, 0x7f040225, 0x7f040226,
			0x7f040227, 0x7f040228, 0x7f04022c, 0x7f04022f, 0x7f0402cc, 0x7f04035c, 0x7f04035f
	};

	public static final int[] STYLEABLE_U4 = new int[] { 0x7f0400d7, 0x7f0403b9 };

	public static final int[] STYLEABLE_V4 = new int[] {
			0x7f04014e, 0x7f04014f, 0x7f040150, 0x7f040280, 0x7f0402b2, 0x7f0402b9, 0x7f0402f0, 0x7f0402f9,
			0x7f040304, 0x7f040408, 0x7f040409, 0x7f04040a
	};

	/**
	 * Three entries; 0x01010176 at position 0 is position 1 of STYLEABLE_d6.
	 */
	public static final int[] STYLEABLE_W4 = new int[] { 0x01010176, 0x010102c9, 0x7f040305 };

	public static final int[] STYLEABLE_X4 = new int[] { 0x7f040382 };

	public static final int[] STYLEABLE_Y4 = new int[] { 0x010100dc, 0x0101031f, 0x7f040261, 0x7f0402eb, 0x7f040423 };

	public static final int[] STYLEABLE_Z4 = new int[] { 0x7f0402ad };

	public static final int[] STYLEABLE_b5 = new int[] { 0x7f0402d1, 0x7f040420 };

	public static final int[] STYLEABLE_e5 = new int[] { 0x7f040307, 0x7f04030d };

	public static final int[] STYLEABLE_f5 = new int[] {
			0x010100c4, 0x010100eb, 0x010100f1, 0x7f0401b5, 0x7f0401b6, 0x7f0401b7, 0x7f0401b8, 0x7f0401b9,
			0x7f04023c, 0x7f040342, 0x7f040373, 0x7f040379
	};

	public static final int[] STYLEABLE_g5 = new int[] { 0x7f04020e };

	public static final int[] STYLEABLE_i5 = new int[] { 0x7f040085 };

	public static final int[] STYLEABLE_k5 = new int[] {
			0x010100da, 0x0101011f, 0x01010220, 0x01010264, 0x7f0400dc, 0x7f040101, 0x7f040140, 0x7f0401e0,
			0x7f040202, 0x7f040238, 0x7f040334, 0x7f040335, 0x7f040354, 0x7f040355, 0x7f04038f, 0x7f040398,
			0x7f040424
	};

	public static final int[] STYLEABLE_l5 = new int[] {
			0x7f04011b, 0x7f04011c, 0x7f04011d, 0x7f04011e, 0x7f04011f, 0x7f040121, 0x7f040122, 0x7f040123,
			0x7f040124, 0x7f040125
	};

	public static final int[] STYLEABLE_w5 = new int[] {
			0x7f040110, 0x7f040111, 0x7f040112, 0x7f040113, 0x7f040114, 0x7f040115, 0x7f040116, 0x7f04035c,
			0x7f04035f, 0x7f04038c, 0x7f04038d
	};

	public static final int[] STYLEABLE_x5 = new int[] {
			0x0101000e, 0x01010024, 0x01010146, 0x010102de, 0x010102df, 0x7f0401e4, 0x7f0401e5, 0x7f040233,
			0x7f040234, 0x7f0403e1, 0x7f0403e2, 0x7f0403e3, 0x7f0403e4, 0x7f0403e5, 0x7f0403e9, 0x7f0403ea,
			0x7f0403eb, 0x7f0403ef, 0x7f04040c, 0x7f04040d, 0x7f04040e, 0x7f040410
	};

	/**
	 * Three entries with consecutive values from 0x7f040370 to 0x7f040372.
	 */
	public static final int[] STYLEABLE_T5 = new int[] { 0x7f040370, 0x7f040371, 0x7f040372 };

	public static final int[] STYLEABLE_U5 = new int[] {
			0x0101011f, 0x7f04004f, 0x7f04005b, 0x7f040070, 0x7f040073, 0x7f040074, 0x7f040186, 0x7f0402b3
	};

	public static final int[] STYLEABLE_d6 = new int[] {
			0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f04032a
	};

	public static final int[] STYLEABLE_e6 = new int[] { 0x010100d0, 0x7f040107 };

	public static final int[] STYLEABLE_f6 = new int[] {
			0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d
	};

	/**
	 * Single entry; 0x01010199 is also position 1 of STYLEABLE_i and position 0 of STYLEABLE_j.
	 */
	public static final int[] STYLEABLE_g6 = new int[] { 0x01010199 };

	public static final int[] STYLEABLE_h6 = new int[] { 0x7f040141 };

	public static final int[] STYLEABLE_i6 = new int[] {
			0x01010124, 0x01010125, 0x01010142, 0x7f040368, 0x7f040377, 0x7f040399, 0x7f04039a, 0x7f04039c,
			0x7f0403e6, 0x7f0403e7, 0x7f0403e8, 0x7f04040b, 0x7f040412, 0x7f040413
	};

	public static final int[] STYLEABLE_j6 = new int[] { 0x7f04041f };

	public static final int[] STYLEABLE_k6 = new int[] {
			0x01010002, 0x010100f2, 0x0101014f
	};

	/**
	 * Twenty-six entries, all rising from 0x7f04039e; 0x7f0403b5 is skipped between positions 22
	 * and 23.
	 */
	public static final int[] STYLEABLE_o6 = new int[] {
			0x7f04039e, 0x7f04039f, 0x7f0403a0, 0x7f0403a1, 0x7f0403a2, 0x7f0403a3, 0x7f0403a4, 0x7f0403a5,
			0x7f0403a6, 0x7f0403a7, 0x7f0403a8, 0x7f0403a9, 0x7f0403aa, 0x7f0403ab, 0x7f0403ac, 0x7f0403ad,
			0x7f0403ae, 0x7f0403af, 0x7f0403b0, 0x7f0403b1, 0x7f0403b2, 0x7f0403b3, 0x7f0403b4, 0x7f0403b6,
			0x7f0403b7, 0x7f0403b8
	};

	/**
	 * Sixteen entries, twelve from the lower block at positions 0 to 11 and four from the upper
	 * block at 12 to 15.
	 */
	public static final int[] STYLEABLE_P6 = new int[] {
			0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x0101009b, 0x01010161, 0x01010162,
			0x01010163, 0x01010164, 0x010103ac, 0x01010585, 0x7f0401d0, 0x7f0401d9, 0x7f0403be, 0x7f0403db
	};

	public static final int[] STYLEABLE_d7 = new int[] { 0x7f0403d9 };

	/**
	 * Holds 65 entries, so its last position is 64, the largest ATTR_ value in this class
	 * (ATTR_q8).
	 */
	public static final int[] STYLEABLE_f7 = new int[] {
			0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f, 0x01010150, 0x7f040090, 0x7f040091, 0x7f040092,
			0x7f040093, 0x7f040094, 0x7f040095, 0x7f040096, 0x7f040097, 0x7f040098, 0x7f040099, 0x7f04009a,
			0x7f040126, 0x7f040127, 0x7f040128, 0x7f040129, 0x7f04012a, 0x7f04012b, 0x7f04018c, 0x7f04018d,
			0x7f04018e, 0x7f04018f, 0x7f040190, 0x7f040191, 0x7f040197, 0x7f040198, 0x7f040199, 0x7f04019a,
			0x7f04019b, 0x7f04019c, 0x7f04019d, 0x7f0401a1, 0x7f0401e8, 0x7f0401e9, 0x7f0401ea, 0x7f0401eb,
			0x7f0401f0, 0x7f0401f1, 0x7f0401f2, 0x7f0401f3, 0x7f040312, 0x7f040313, 0x7f040314, 0x7f040315,
			0x7f040316, 0x7f04031f, 0x7f040320, 0x7f040321, 0x7f04032c, 0x7f04032d, 0x7f04032e, 0x7f04035c,
			0x7f04035f, 0x7f04037d, 0x7f04037e, 0x7f04037f, 0x7f040380, 0x7f040381, 0x7f040395, 0x7f040396,
			0x7f040397
	};

	public static final int[] STYLEABLE_r8 = new int[] { 0x01010034, 0x7f040192, 0x7f040193 };

	/**
	 * Thirty entries. The six values 0x7f04010a to 0x7f04010f sit at positions 5 to 10 here but 3
	 * to 8 in STYLEABLE_a, so the same identifier is two places later in this array.
	 */
	public static final int[] STYLEABLE_v8 = new int[] {
			0x010100af, 0x01010140, 0x7f0400a2, 0x7f0400e4, 0x7f0400e5, 0x7f04010a, 0x7f04010b, 0x7f04010c,
			0x7f04010d, 0x7f04010e, 0x7f04010f, 0x7f040293, 0x7f040294, 0x7f0402b4, 0x7f0402cc, 0x7f0402f3,
			0x7f0402f4, 0x7f04032a, 0x7f040390, 0x7f040392, 0x7f040393, 0x7f0403f2, 0x7f0403f6, 0x7f0403f7,
			0x7f0403f8, 0x7f0403f9, 0x7f0403fa, 0x7f0403fb, 0x7f0403fd, 0x7f0403fe
	};

	/**
	 * Seven entries; 0x7f040073 at position 6 is the only upper-block value, and it appears at
	 * position 0 of STYLEABLE_T and STYLEABLE_G4 and position 2 of STYLEABLE_W.
	 */
	public static final int[] STYLEABLE_w8 = new int[] { 0x01010034, 0x010100d5, 0x010100f6, 0x0101013f, 0x01010140, 0x0101014f, 0x7f040073 };

	/**
	 * Eleven entries equal to positions 1 through 11 of STYLEABLE_F2, so its index for 0x01010440
	 * is 10 while STYLEABLE_F2 has it at 11.
	 */
	public static final int[] STYLEABLE_E8 = new int[] {
			0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327,
			0x01010328, 0x010103fa, 0x01010440
	};

	public static final int[] STYLEABLE_F8 = new int[] {
			0x010100d0, 0x7f040069, 0x7f040103, 0x7f040104, 0x7f04015f, 0x7f04023b, 0x7f0402e8, 0x7f040317,
			0x7f04037a, 0x7f040414, 0x7f040416
	};

	public static final int[] STYLEABLE_G8 = new int[] {
			0x7f040107, 0x7f04033d, 0x7f04033e, 0x7f04033f, 0x7f040340
	};

	public static final int[] STYLEABLE_H8 = new int[] {
			0x01010000, 0x010100da, 0x7f040309, 0x7f04030c, 0x7f0403de
	};

	public static final int[] STYLEABLE_I8 = new int[] {
			0x010100d4, 0x7f040073, 0x7f040074
	};

	/**
	 * Single entry; 0x010100c4 is position 0 of STYLEABLE_a2, STYLEABLE_b2, STYLEABLE_d2,
	 * STYLEABLE_K2 and STYLEABLE_f5 but position 1 of STYLEABLE_L2.
	 */
	public static final int[] STYLEABLE_J8 = new int[] {
			0x010100c4
	};

	/**
	 * Three entries; 0x010100f2 at position 1 matches position 1 of STYLEABLE_g's neighbour
	 * STYLEABLE_k6 and position 0 of STYLEABLE_g.
	 */
	public static final int[] STYLEABLE_K8 = new int[] {
			0x010100d0, 0x010100f2, 0x010100f3
	};

	/**
	 * Zero-based positions: array[ATTR_H7] with the value 27 succeeds on the 29-entry STYLEABLE_a
	 * but throws ArrayIndexOutOfBoundsException on the six-entry STYLEABLE_e, and Java checks this
	 * only when the element is read.
	 */
	public static final int ATTR_H = 4;
	public static final int ATTR_H0 = 15;
	public static final int ATTR_H1 = 6;
	public static final int ATTR_H3 = 0;
	public static final int ATTR_H4 = 0;
	public static final int ATTR_H5 = 10;
	public static final int ATTR_H6 = 18;
	public static final int ATTR_H7 = 27;

	/**
	 * Across the H to Z groups, the constant with the same suffix climbs by one per letter: H0 =
	 * 15, I0 = 16, J0 = 17 and so on to Z0 = 33, and H7 = 27 climbs the same way to Z7 = 45.
	 */
	public static final int ATTR_I = 5;
	public static final int ATTR_I0 = 16;
	public static final int ATTR_I1 = 7;
	public static final int ATTR_I3 = 1;
	public static final int ATTR_I4 = 1;
	public static final int ATTR_I5 = 11;
	public static final int ATTR_I6 = 19;
	public static final int ATTR_I7 = 28;

	public static final int ATTR_J = 6;
	public static final int ATTR_J0 = 17;
	public static final int ATTR_J1 = 8;
	public static final int ATTR_J3 = 2;
	public static final int ATTR_J4 = 2;
	public static final int ATTR_J5 = 12;
	public static final int ATTR_J6 = 20;
	public static final int ATTR_J7 = 29;

	/**
	 * An equal number does not mean an equal identifier: position 0 holds 0x7f04006a in
	 * STYLEABLE_a but 0x01010034 in STYLEABLE_z, so two constants with the same value can point at
	 * different entries.
	 */
	public static final int ATTR_K0 = 18;
	public static final int ATTR_K1 = 9;
	public static final int ATTR_K3 = 3;
	public static final int ATTR_K4 = 3;
	public static final int ATTR_K5 = 13;
	public static final int ATTR_K6 = 21;
	public static final int ATTR_K7 = 30;

	public static final int ATTR_L = 1;
	public static final int ATTR_L0 = 19;
	public static final int ATTR_L1 = 10;
	public static final int ATTR_L3 = 4;
	public static final int ATTR_L4 = 4;
	public static final int ATTR_L5 = 14;
	public static final int ATTR_L6 = 22;
	public static final int ATTR_L7 = 31;

	public static final int ATTR_M = 2;
	public static final int ATTR_M0 = 20;
	public static final int ATTR_M1 = 11;
	public static final int ATTR_M3 = 5;
	public static final int ATTR_M4 = 5;
	public static final int ATTR_M5 = 15;
	public static final int ATTR_M6 = 23;
	public static final int ATTR_M7 = 32;

	public static final int ATTR_N = 3;
	public static final int ATTR_N0 = 21;
	public static final int ATTR_N1 = 12;
	public static final int ATTR_N3 = 6;
	public static final int ATTR_N4 = 6;
	public static final int ATTR_N5 = 16;
	public static final int ATTR_N6 = 24;
	public static final int ATTR_N7 = 33;

	/**
	 * ATTR_O2 = 0 and ATTR_P2 = 1 begin a short run, while ATTR_S2 = 0 starts a second one that
	 * ATTR_T2, ATTR_U2 and ATTR_V2 continue as 1, 2 and 3.
	 */
	public static final int ATTR_O = 4;
	public static final int ATTR_O0 = 22;
	public static final int ATTR_O1 = 13;
	public static final int ATTR_O2 = 0;
	public static final int ATTR_O3 = 7;
	public static final int ATTR_O4 = 7;
	public static final int ATTR_O5 = 17;
	public static final int ATTR_O6 = 25;
	public static final int ATTR_O7 = 34;

	public static final int ATTR_P = 5;
	public static final int ATTR_P0 = 23;
	public static final int ATTR_P1 = 14;
	public static final int ATTR_P2 = 1;
	public static final int ATTR_P3 = 8;
	public static final int ATTR_P4 = 8;
	public static final int ATTR_P5 = 18;
	public static final int ATTR_P7 = 35;

	public static final int ATTR_Q = 6;
	public static final int ATTR_Q0 = 24;
	public static final int ATTR_Q1 = 15;
	public static final int ATTR_Q3 = 9;
	public static final int ATTR_Q4 = 9;
	public static final int ATTR_Q5 = 19;
	public static final int ATTR_Q6 = 0;
	public static final int ATTR_Q7 = 36;

	public static final int ATTR_R = 7;
	public static final int ATTR_R0 = 25;
	public static final int ATTR_R1 = 16;
	public static final int ATTR_R4 = 10;
	public static final int ATTR_R5 = 20;
	public static final int ATTR_R6 = 1;
	public static final int ATTR_R7 = 37;

	public static final int ATTR_S = 8;
	public static final int ATTR_S0 = 26;
	public static final int ATTR_S1 = 17;
	public static final int ATTR_S2 = 0;
	public static final int ATTR_S3 = 0;
	public static final int ATTR_S5 = 21;
	public static final int ATTR_S6 = 2;
	public static final int ATTR_S7 = 38;

	public static final int ATTR_T0 = 27;
	public static final int ATTR_T1 = 18;
	public static final int ATTR_T2 = 1;
	public static final int ATTR_T3 = 1;
	public static final int ATTR_T6 = 3;
	public static final int ATTR_T7 = 39;

	public static final int ATTR_U0 = 28;
	public static final int ATTR_U1 = 19;
	public static final int ATTR_U2 = 2;
	public static final int ATTR_U3 = 2;
	public static final int ATTR_U6 = 4;
	public static final int ATTR_U7 = 40;

	/**
	 * Constants such as ATTR_V, ATTR_V5, ATTR_X and ATTR_a3 all equal 0, the first slot, which is
	 * valid for every array here except the empty STYLEABLE_d.
	 */
	public static final int ATTR_V = 0;
	public static final int ATTR_V0 = 29;
	public static final int ATTR_V2 = 3;
	public static final int ATTR_V3 = 3;
	public static final int ATTR_V5 = 0;
	public static final int ATTR_V6 = 5;
	public static final int ATTR_V7 = 41;

	public static final int ATTR_W0 = 30;
	public static final int ATTR_W1 = 0;
	public static final int ATTR_W3 = 4;
	public static final int ATTR_W5 = 1;
	public static final int ATTR_W6 = 6;
	public static final int ATTR_W7 = 42;

	public static final int ATTR_X = 0;
	public static final int ATTR_X0 = 31;
	public static final int ATTR_X1 = 1;
	public static final int ATTR_X3 = 5;
	public static final int ATTR_X5 = 2;
	public static final int ATTR_X6 = 7;
	public static final int ATTR_X7 = 43;

	public static final int ATTR_Y = 1;
	public static final int ATTR_Y0 = 32;
	public static final int ATTR_Y2 = 0;
	public static final int ATTR_Y3 = 6;
	public static final int ATTR_Y5 = 3;
	public static final int ATTR_Y6 = 8;
	public static final int ATTR_Y7 = 44;

	public static final int ATTR_Z = 2;
	public static final int ATTR_Z0 = 33;
	public static final int ATTR_Z3 = 10;
	public static final int ATTR_Z5 = 4;
	public static final int ATTR_Z6 = 9;
	public static final int ATTR_Z7 = 45;

	/**
	 * The suffix-0 run continues into lower case as suffix 1 (a1 = 34, b1 = 35, c1 = 36, d1 = 37)
	 * and then skips to e1 = 39; no constant in this run holds 38.
	 */
	public static final int ATTR_a0 = 3;
	public static final int ATTR_a1 = 34;
	public static final int ATTR_a3 = 0;
	public static final int ATTR_a4 = 11;
	public static final int ATTR_a5 = 0;
	public static final int ATTR_a6 = 5;
	public static final int ATTR_a7 = 10;
	public static final int ATTR_a8 = 46;

	/**
	 * a7 = 10, b7 = 12 and c7 = 14 step by two, unlike the one-step runs around them, so a
	 * position cannot be worked out from a neighbouring constant.
	 */
	public static final int ATTR_b0 = 4;
	public static final int ATTR_b1 = 35;
	public static final int ATTR_b3 = 1;
	public static final int ATTR_b6 = 6;
	public static final int ATTR_b7 = 12;
	public static final int ATTR_b8 = 47;

	public static final int ATTR_c0 = 5;
	public static final int ATTR_c1 = 36;
	public static final int ATTR_c3 = 2;
	public static final int ATTR_c4 = 0;
	public static final int ATTR_c5 = 0;
	public static final int ATTR_c6 = 7;
	public static final int ATTR_c7 = 14;
	public static final int ATTR_c8 = 48;

	public static final int ATTR_d0 = 6;
	public static final int ATTR_d1 = 37;
	public static final int ATTR_d3 = 3;
	public static final int ATTR_d4 = 1;
	public static final int ATTR_d5 = 1;
	public static final int ATTR_d8 = 49;

	public static final int ATTR_e0 = 7;
	public static final int ATTR_e1 = 39;
	public static final int ATTR_e3 = 4;
	public static final int ATTR_e7 = 0;
	public static final int ATTR_e8 = 50;

	public static final int ATTR_f0 = 8;
	public static final int ATTR_f1 = 40;
	public static final int ATTR_f3 = 5;
	public static final int ATTR_f4 = 0;
	public static final int ATTR_f8 = 51;

	public static final int ATTR_g0 = 9;
	public static final int ATTR_g1 = 41;
	public static final int ATTR_g3 = 6;
	public static final int ATTR_g4 = 1;
	public static final int ATTR_g7 = 0;
	public static final int ATTR_g8 = 52;

	public static final int ATTR_h0 = 10;
	public static final int ATTR_h3 = 7;
	public static final int ATTR_h5 = 0;
	public static final int ATTR_h7 = 1;
	public static final int ATTR_h8 = 53;

	public static final int ATTR_i0 = 11;
	public static final int ATTR_i1 = 0;
	public static final int ATTR_i3 = 8;
	public static final int ATTR_i4 = 0;
	public static final int ATTR_i7 = 2;
	public static final int ATTR_i8 = 54;

	/**
	 * j8 = 57 follows i8 = 54, so 55 and 56 have no constant anywhere in this class; the run then
	 * climbs to q8 = 64, the highest value here.
	 */
	public static final int ATTR_j0 = 12;
	public static final int ATTR_j1 = 1;
	public static final int ATTR_j3 = 9;
	public static final int ATTR_j4 = 1;
	public static final int ATTR_j5 = 0;
	public static final int ATTR_j7 = 3;
	public static final int ATTR_j8 = 57;

	public static final int ATTR_k0 = 13;
	public static final int ATTR_k1 = 2;
	public static final int ATTR_k2 = 0;
	public static final int ATTR_k3 = 10;
	public static final int ATTR_k7 = 4;
	public static final int ATTR_k8 = 58;

	/**
	 * The plain lower-case names form their own run, l = 0, m = 1, n = 2 through s = 7, separate
	 * from the suffixed runs that share these letters.
	 */
	public static final int ATTR_l = 0;
	public static final int ATTR_l0 = 14;
	public static final int ATTR_l1 = 3;
	public static final int ATTR_l2 = 1;
	public static final int ATTR_l3 = 11;
	public static final int ATTR_l4 = 0;
	public static final int ATTR_l6 = 0;
	public static final int ATTR_l7 = 5;
	public static final int ATTR_l8 = 59;

	public static final int ATTR_m = 1;
	public static final int ATTR_m0 = 15;
	public static final int ATTR_m1 = 4;
	public static final int ATTR_m3 = 12;
	public static final int ATTR_m4 = 1;
	public static final int ATTR_m5 = 0;
	public static final int ATTR_m6 = 1;
	public static final int ATTR_m7 = 6;
	public static final int ATTR_m8 = 60;

	public static final int ATTR_n = 2;
	public static final int ATTR_n0 = 16;
	public static final int ATTR_n1 = 5;
	public static final int ATTR_n3 = 13;
	public static final int ATTR_n4 = 2;
	public static final int ATTR_n5 = 1;
	public static final int ATTR_n6 = 2;
	public static final int ATTR_n7 = 7;
	public static final int ATTR_n8 = 61;

	public static final int ATTR_o = 3;
	public static final int ATTR_o1 = 6;
	public static final int ATTR_o2 = 0;
	public static final int ATTR_o3 = 14;
	public static final int ATTR_o5 = 2;
	public static final int ATTR_o7 = 8;
	public static final int ATTR_o8 = 62;

	public static final int ATTR_p = 4;
	public static final int ATTR_p3 = 15;
	public static final int ATTR_p4 = 0;
	public static final int ATTR_p5 = 3;
	public static final int ATTR_p6 = 0;
	public static final int ATTR_p7 = 9;
	public static final int ATTR_p8 = 63;

	public static final int ATTR_q = 5;
	public static final int ATTR_q0 = 3;
	public static final int ATTR_q1 = 0;
	public static final int ATTR_q2 = 0;
	public static final int ATTR_q3 = 16;
	public static final int ATTR_q4 = 1;
	public static final int ATTR_q5 = 4;
	public static final int ATTR_q6 = 1;
	public static final int ATTR_q7 = 10;
	public static final int ATTR_q8 = 64;

	public static final int ATTR_r = 6;
	public static final int ATTR_r1 = 1;
	public static final int ATTR_r2 = 1;
	public static final int ATTR_r3 = 19;
	public static final int ATTR_r4 = 2;
	public static final int ATTR_r5 = 5;
	public static final int ATTR_r6 = 2;
	public static final int ATTR_r7 = 11;

	/**
	 * s8 = 0 starts a short run that t8 = 1 and u8 = 2 continue; there is no v8 or w8 constant in
	 * it.
	 */
	public static final int ATTR_s = 7;
	public static final int ATTR_s0 = 0;
	public static final int ATTR_s1 = 2;
	public static final int ATTR_s3 = 20;
	public static final int ATTR_s5 = 6;
	public static final int ATTR_s6 = 3;
	public static final int ATTR_s7 = 12;
	public static final int ATTR_s8 = 0;

	public static final int ATTR_t0 = 1;
	public static final int ATTR_t5 = 7;
	public static final int ATTR_t6 = 4;
	public static final int ATTR_t7 = 13;
	public static final int ATTR_t8 = 1;

	public static final int ATTR_u0 = 2;
	public static final int ATTR_u1 = 0;
	public static final int ATTR_u3 = 0;
	public static final int ATTR_u4 = 0;
	public static final int ATTR_u5 = 8;
	public static final int ATTR_u6 = 5;
	public static final int ATTR_u7 = 14;
	public static final int ATTR_u8 = 2;

	public static final int ATTR_v = 0;
	public static final int ATTR_v0 = 3;
	public static final int ATTR_v1 = 1;
	public static final int ATTR_v2 = 0;
	public static final int ATTR_v3 = 1;
	public static final int ATTR_v4 = 1;
	public static final int ATTR_v5 = 9;
	public static final int ATTR_v6 = 6;
	public static final int ATTR_v7 = 15;

	public static final int ATTR_w = 1;
	public static final int ATTR_w0 = 4;
	public static final int ATTR_w2 = 1;
	public static final int ATTR_w3 = 2;
	public static final int ATTR_w4 = 2;
	public static final int ATTR_w6 = 7;
	public static final int ATTR_w7 = 16;

	/**
	 * x8 restarts at 0 after the s8 to u8 run and climbs by one through y8, z8 and A8 up to D8 =
	 * 6.
	 */
	public static final int ATTR_x0 = 5;
	public static final int ATTR_x1 = 0;
	public static final int ATTR_x2 = 2;
	public static final int ATTR_x6 = 8;
	public static final int ATTR_x7 = 17;
	public static final int ATTR_x8 = 0;

	public static final int ATTR_y0 = 6;
	public static final int ATTR_y1 = 1;
	public static final int ATTR_y3 = 1;
	public static final int ATTR_y5 = 0;
	public static final int ATTR_y6 = 9;
	public static final int ATTR_y7 = 18;
	public static final int ATTR_y8 = 1;

	public static final int ATTR_z0 = 7;
	public static final int ATTR_z1 = 2;
	public static final int ATTR_z3 = 2;
	public static final int ATTR_z5 = 2;
	public static final int ATTR_z6 = 10;
	public static final int ATTR_z7 = 19;
	public static final int ATTR_z8 = 2;

	public static final int ATTR_A0 = 8;
	public static final int ATTR_A3 = 3;
	public static final int ATTR_A5 = 3;
	public static final int ATTR_A6 = 11;
	public static final int ATTR_A7 = 20;
	public static final int ATTR_A8 = 3;

	public static final int ATTR_B0 = 9;
	public static final int ATTR_B1 = 0;
	public static final int ATTR_B3 = 4;
	public static final int ATTR_B5 = 4;
	public static final int ATTR_B6 = 12;
	public static final int ATTR_B7 = 21;
	public static final int ATTR_B8 = 4;

	public static final int ATTR_C0 = 10;
	public static final int ATTR_C1 = 1;
	public static final int ATTR_C2 = 0;
	public static final int ATTR_C3 = 6;
	public static final int ATTR_C5 = 5;
	public static final int ATTR_C6 = 13;
	public static final int ATTR_C7 = 22;
	public static final int ATTR_C8 = 5;

	/**
	 * ATTR_D, ATTR_E, ATTR_F and ATTR_G count 0 to 3, a run apart from ATTR_v = 0 and ATTR_w = 1.
	 */
	public static final int ATTR_D = 0;
	public static final int ATTR_D0 = 11;
	public static final int ATTR_D1 = 2;
	public static final int ATTR_D2 = 1;
	public static final int ATTR_D3 = 7;
	public static final int ATTR_D5 = 6;
	public static final int ATTR_D6 = 14;
	public static final int ATTR_D7 = 23;
	public static final int ATTR_D8 = 6;

	public static final int ATTR_E = 1;
	public static final int ATTR_E0 = 12;
	public static final int ATTR_E1 = 3;
	public static final int ATTR_E2 = 2;
	public static final int ATTR_E3 = 8;
	public static final int ATTR_E5 = 7;
	public static final int ATTR_E6 = 15;
	public static final int ATTR_E7 = 24;

	public static final int ATTR_F = 2;
	public static final int ATTR_F0 = 13;
	public static final int ATTR_F1 = 4;
	public static final int ATTR_F3 = 9;
	public static final int ATTR_F5 = 8;
	public static final int ATTR_F6 = 16;
	public static final int ATTR_F7 = 25;

	/**
	 * ATTR_G7 = 26 ends the lower-then-upper suffix-7 run that begins at e7 = 0; because each
	 * value is inlined at compile time, renumbering any constant in these runs leaves stale values
	 * in callers built earlier.
	 */
	public static final int ATTR_G = 3;
	public static final int ATTR_G0 = 14;
	public static final int ATTR_G1 = 5;
	public static final int ATTR_G5 = 9;
	public static final int ATTR_G6 = 17;
	public static final int ATTR_G7 = 26;
}
