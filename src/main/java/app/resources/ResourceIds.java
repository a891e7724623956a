/*
 * Holds two groups of fixed integer tables and nothing else: 361 int constants named ATTR_1 to
 * ATTR_361, with small values from 0 to 64, and 133 int arrays named STYLEABLE_1 to STYLEABLE_133,
 * holding much larger values. Every member is static and final, and the class has no methods and
 * no instance state. Nothing in the class ties a given constant to a given array, so any pairing
 * is made by the code that reads them. An index only has meaning against the array it is applied
 * to, because the same value often sits at different positions in different arrays. The constants
 * are copied into readers at compile time, while the arrays are built once at class initialization
 * and then shared by every reader.
 */
package app.resources;

//定义资源空间下可访问的属性索引以及样式类的定义
public final class ResourceIds
{
    //定义样式类中属性的索引
    public static final int ATTR_1 = 9;
    /**
     * Each ATTR value is a compile-time constant, so javac copies the literal number into every
     * class that reads it instead of reading this field at run time. After a value here is
     * changed, every class that uses it must be recompiled, or it keeps the old number. Reading
     * one of these constants also does not trigger initialization of this class.
     */
    public static final int ATTR_2 = 1;
    /**
     * Values are not unique across names. ATTR_3 and ATTR_26 are both 5, and 0 is used by many
     * constants. Two such names used as case labels in one switch fail to compile as duplicate
     * labels. At run time only the number remains, so comparing values cannot tell which name was
     * meant.
     */
    public static final int ATTR_3 = 5;
    public static final int ATTR_4 = 14;
    /**
     * When used as an index, 23 needs an array of at least 24 elements. For example, STYLEABLE_1
     * with its 29 elements accepts it, while STYLEABLE_5 with 6 elements would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int ATTR_5 = 23;
    /**
     * An index of 32 stays inside STYLEABLE_94, whose 34 elements run from 0 to 33. It falls
     * outside STYLEABLE_31, whose 23 elements stop at index 22. Whether an index is valid
     * therefore depends entirely on which array it is applied to.
     */
    public static final int ATTR_6 = 32;
    public static final int ATTR_7 = 10;
    public static final int ATTR_8 = 2;
    public static final int ATTR_9 = 6;
    public static final int ATTR_10 = 15;
    public static final int ATTR_11 = 24;
    public static final int ATTR_12 = 33;
    public static final int ATTR_13 = 11;
    public static final int ATTR_14 = 3;
    public static final int ATTR_15 = 7;
    public static final int ATTR_16 = 16;
    public static final int ATTR_17 = 25;
    public static final int ATTR_18 = 34;
    public static final int ATTR_19 = 12;
    public static final int ATTR_20 = 4;
    public static final int ATTR_21 = 8;
    public static final int ATTR_22 = 17;
    /**
     * The numeric suffix in a name gives no hint of the value or of its order. ATTR_23 is 35,
     * while the next name, ATTR_24, is 0. Look up the value itself rather than inferring it from
     * nearby entries.
     */
    public static final int ATTR_23 = 35;
    /**
     * Index 0 selects the first element. It is valid for every array below except STYLEABLE_4,
     * which has no elements at all.
     */
    public static final int ATTR_24 = 0;
    public static final int ATTR_25 = 13;
    public static final int ATTR_26 = 5;
    public static final int ATTR_27 = 9;
    public static final int ATTR_28 = 18;
    public static final int ATTR_29 = 0;
    /**
     * 36 is a valid index for STYLEABLE_26, which has 42 elements numbered 0 to 41. It is also
     * valid for the larger arrays such as STYLEABLE_18, but not for most of the short tables near
     * the top of the array list.
     */
    public static final int ATTR_30 = 36;
    public static final int ATTR_31 = 1;
    public static final int ATTR_32 = 14;
    public static final int ATTR_33 = 0;
    public static final int ATTR_34 = 6;
    public static final int ATTR_35 = 10;
    public static final int ATTR_36 = 19;
    public static final int ATTR_37 = 1;
    public static final int ATTR_38 = 37;
    public static final int ATTR_39 = 2;
    public static final int ATTR_40 = 15;
    public static final int ATTR_41 = 10;
    public static final int ATTR_42 = 11;
    public static final int ATTR_43 = 20;
    public static final int ATTR_44 = 2;
    public static final int ATTR_45 = 38;
    public static final int ATTR_46 = 3;
    public static final int ATTR_47 = 16;
    public static final int ATTR_48 = 0;
    public static final int ATTR_49 = 11;
    public static final int ATTR_50 = 12;
    public static final int ATTR_51 = 21;
    public static final int ATTR_52 = 3;
    public static final int ATTR_53 = 39;
    public static final int ATTR_54 = 4;
    public static final int ATTR_55 = 17;
    public static final int ATTR_56 = 1;
    public static final int ATTR_57 = 13;
    public static final int ATTR_58 = 22;
    public static final int ATTR_59 = 4;
    public static final int ATTR_60 = 40;
    public static final int ATTR_61 = 5;
    public static final int ATTR_62 = 18;
    public static final int ATTR_63 = 2;
    public static final int ATTR_64 = 0;
    public static final int ATTR_65 = 5;
    /**
     * 41 is exactly the last valid index of STYLEABLE_26, whose 42 elements run from 0 to 41. A
     * value one higher would step past that array's end and throw.
     */
    public static final int ATTR_66 = 41;
    public static final int ATTR_67 = 6;
    public static final int ATTR_68 = 19;
    public static final int ATTR_69 = 3;
    public static final int ATTR_70 = 1;
    public static final int ATTR_71 = 6;
    public static final int ATTR_72 = 42;
    public static final int ATTR_73 = 7;
    public static final int ATTR_74 = 20;
    public static final int ATTR_75 = 0;
    public static final int ATTR_76 = 4;
    public static final int ATTR_77 = 0;
    public static final int ATTR_78 = 7;
    public static final int ATTR_79 = 43;
    public static final int ATTR_80 = 8;
    public static final int ATTR_81 = 21;
    public static final int ATTR_82 = 1;
    public static final int ATTR_83 = 5;
    public static final int ATTR_84 = 1;
    public static final int ATTR_85 = 8;
    public static final int ATTR_86 = 44;
    public static final int ATTR_87 = 9;
    public static final int ATTR_88 = 22;
    public static final int ATTR_89 = 6;
    public static final int ATTR_90 = 0;
    public static final int ATTR_91 = 2;
    public static final int ATTR_92 = 9;
    /**
     * Every ATTR value here is zero or positive, so none can fail the lower bound of an array
     * access. Only the upper bound can fail, when the value is not below the length of the array
     * it is applied to.
     */
    public static final int ATTR_93 = 45;
    public static final int ATTR_94 = 10;
    public static final int ATTR_95 = 23;
    public static final int ATTR_96 = 0;
    public static final int ATTR_97 = 7;
    public static final int ATTR_98 = 1;
    public static final int ATTR_99 = 3;
    public static final int ATTR_100 = 10;
    public static final int ATTR_101 = 46;
    public static final int ATTR_102 = 11;
    public static final int ATTR_103 = 24;
    public static final int ATTR_104 = 1;
    public static final int ATTR_105 = 8;
    public static final int ATTR_106 = 4;
    public static final int ATTR_107 = 12;
    public static final int ATTR_108 = 47;
    public static final int ATTR_109 = 25;
    public static final int ATTR_110 = 2;
    public static final int ATTR_111 = 9;
    public static final int ATTR_112 = 0;
    public static final int ATTR_113 = 5;
    public static final int ATTR_114 = 14;
    public static final int ATTR_115 = 48;
    public static final int ATTR_116 = 26;
    public static final int ATTR_117 = 3;
    public static final int ATTR_118 = 10;
    public static final int ATTR_119 = 1;
    public static final int ATTR_120 = 0;
    public static final int ATTR_121 = 6;
    public static final int ATTR_122 = 49;
    public static final int ATTR_123 = 27;
    public static final int ATTR_124 = 4;
    public static final int ATTR_125 = 11;
    public static final int ATTR_126 = 7;
    public static final int ATTR_127 = 0;
    public static final int ATTR_128 = 50;
    public static final int ATTR_129 = 0;
    public static final int ATTR_130 = 28;
    public static final int ATTR_131 = 5;
    public static final int ATTR_132 = 12;
    public static final int ATTR_133 = 0;
    public static final int ATTR_134 = 0;
    public static final int ATTR_135 = 51;
    public static final int ATTR_136 = 1;
    public static final int ATTR_137 = 29;
    public static final int ATTR_138 = 6;
    public static final int ATTR_139 = 13;
    public static final int ATTR_140 = 1;
    public static final int ATTR_141 = 1;
    public static final int ATTR_142 = 0;
    /**
     * Reading with 52 needs an array of at least 53 elements. Only the longest tables qualify,
     * such as STYLEABLE_18, STYLEABLE_35 or STYLEABLE_123.
     */
    public static final int ATTR_143 = 52;
    public static final int ATTR_144 = 30;
    public static final int ATTR_145 = 7;
    public static final int ATTR_146 = 14;
    public static final int ATTR_147 = 2;
    public static final int ATTR_148 = 1;
    public static final int ATTR_149 = 53;
    public static final int ATTR_150 = 0;
    public static final int ATTR_151 = 31;
    public static final int ATTR_152 = 8;
    public static final int ATTR_153 = 15;
    public static final int ATTR_154 = 2;
    public static final int ATTR_155 = 54;
    public static final int ATTR_156 = 1;
    public static final int ATTR_157 = 32;
    public static final int ATTR_158 = 9;
    public static final int ATTR_159 = 16;
    public static final int ATTR_160 = 0;
    public static final int ATTR_161 = 3;
    public static final int ATTR_162 = 57;
    public static final int ATTR_163 = 2;
    public static final int ATTR_164 = 33;
    public static final int ATTR_165 = 10;
    public static final int ATTR_166 = 19;
    public static final int ATTR_167 = 1;
    public static final int ATTR_168 = 4;
    public static final int ATTR_169 = 58;
    public static final int ATTR_170 = 3;
    public static final int ATTR_171 = 34;
    public static final int ATTR_172 = 11;
    public static final int ATTR_173 = 20;
    public static final int ATTR_174 = 2;
    public static final int ATTR_175 = 0;
    public static final int ATTR_176 = 5;
    public static final int ATTR_177 = 59;
    public static final int ATTR_178 = 4;
    public static final int ATTR_179 = 35;
    public static final int ATTR_180 = 12;
    public static final int ATTR_181 = 0;
    public static final int ATTR_182 = 6;
    public static final int ATTR_183 = 60;
    public static final int ATTR_184 = 5;
    public static final int ATTR_185 = 36;
    public static final int ATTR_186 = 15;
    public static final int ATTR_187 = 0;
    public static final int ATTR_188 = 7;
    public static final int ATTR_189 = 61;
    public static final int ATTR_190 = 6;
    public static final int ATTR_191 = 37;
    public static final int ATTR_192 = 16;
    public static final int ATTR_193 = 1;
    public static final int ATTR_194 = 0;
    public static final int ATTR_195 = 0;
    public static final int ATTR_196 = 8;
    public static final int ATTR_197 = 62;
    public static final int ATTR_198 = 7;
    public static final int ATTR_199 = 39;
    public static final int ATTR_200 = 2;
    public static final int ATTR_201 = 1;
    public static final int ATTR_202 = 1;
    public static final int ATTR_203 = 0;
    public static final int ATTR_204 = 9;
    public static final int ATTR_205 = 63;
    public static final int ATTR_206 = 8;
    public static final int ATTR_207 = 40;
    public static final int ATTR_208 = 0;
    public static final int ATTR_209 = 2;
    public static final int ATTR_210 = 2;
    public static final int ATTR_211 = 1;
    public static final int ATTR_212 = 10;
    /**
     * 64 is the largest value among all ATTR constants. As an index it needs at least 65 elements.
     * STYLEABLE_123 has exactly 65, so 64 is its last valid index.
     */
    public static final int ATTR_213 = 64;
    public static final int ATTR_214 = 9;
    public static final int ATTR_215 = 41;
    public static final int ATTR_216 = 1;
    public static final int ATTR_217 = 3;
    public static final int ATTR_218 = 2;
    public static final int ATTR_219 = 11;
    public static final int ATTR_220 = 10;
    public static final int ATTR_221 = 0;
    public static final int ATTR_222 = 2;
    public static final int ATTR_223 = 4;
    public static final int ATTR_224 = 3;
    public static final int ATTR_225 = 12;
    public static final int ATTR_226 = 0;
    public static final int ATTR_227 = 11;
    public static final int ATTR_228 = 0;
    public static final int ATTR_229 = 1;
    public static final int ATTR_230 = 3;
    public static final int ATTR_231 = 5;
    public static final int ATTR_232 = 4;
    public static final int ATTR_233 = 13;
    public static final int ATTR_234 = 1;
    public static final int ATTR_235 = 12;
    public static final int ATTR_236 = 1;
    public static final int ATTR_237 = 4;
    public static final int ATTR_238 = 6;
    public static final int ATTR_239 = 5;
    public static final int ATTR_240 = 14;
    public static final int ATTR_241 = 2;
    public static final int ATTR_242 = 13;
    public static final int ATTR_243 = 2;
    public static final int ATTR_244 = 6;
    public static final int ATTR_245 = 7;
    public static final int ATTR_246 = 6;
    public static final int ATTR_247 = 15;
    public static final int ATTR_248 = 14;
    public static final int ATTR_249 = 3;
    public static final int ATTR_250 = 7;
    public static final int ATTR_251 = 8;
    public static final int ATTR_252 = 7;
    public static final int ATTR_253 = 16;
    public static final int ATTR_254 = 0;
    public static final int ATTR_255 = 15;
    public static final int ATTR_256 = 4;
    public static final int ATTR_257 = 0;
    public static final int ATTR_258 = 8;
    public static final int ATTR_259 = 9;
    public static final int ATTR_260 = 8;
    public static final int ATTR_261 = 17;
    public static final int ATTR_262 = 0;
    public static final int ATTR_263 = 1;
    public static final int ATTR_264 = 16;
    public static final int ATTR_265 = 5;
    public static final int ATTR_266 = 1;
    public static final int ATTR_267 = 9;
    public static final int ATTR_268 = 9;
    public static final int ATTR_269 = 18;
    public static final int ATTR_270 = 1;
    public static final int ATTR_271 = 2;
    public static final int ATTR_272 = 17;
    /**
     * 6 is also the value of ATTR_9, ATTR_34 and several others. Searching this list for a number
     * finds several names, and they cannot be told apart at run time.
     */
    public static final int ATTR_273 = 6;
    public static final int ATTR_274 = 2;
    public static final int ATTR_275 = 10;
    public static final int ATTR_276 = 19;
    public static final int ATTR_277 = 2;
    public static final int ATTR_278 = 3;
    public static final int ATTR_279 = 0;
    public static final int ATTR_280 = 0;
    public static final int ATTR_281 = 11;
    public static final int ATTR_282 = 20;
    public static final int ATTR_283 = 3;
    public static final int ATTR_284 = 4;
    public static final int ATTR_285 = 1;
    public static final int ATTR_286 = 0;
    public static final int ATTR_287 = 2;
    public static final int ATTR_288 = 12;
    public static final int ATTR_289 = 21;
    public static final int ATTR_290 = 4;
    public static final int ATTR_291 = 5;
    public static final int ATTR_292 = 3;
    public static final int ATTR_293 = 0;
    public static final int ATTR_294 = 2;
    public static final int ATTR_295 = 1;
    public static final int ATTR_296 = 3;
    public static final int ATTR_297 = 13;
    public static final int ATTR_298 = 22;
    public static final int ATTR_299 = 5;
    public static final int ATTR_300 = 6;
    public static final int ATTR_301 = 1;
    public static final int ATTR_302 = 3;
    public static final int ATTR_303 = 2;
    public static final int ATTR_304 = 4;
    public static final int ATTR_305 = 14;
    public static final int ATTR_306 = 23;
    public static final int ATTR_307 = 6;
    public static final int ATTR_308 = 7;
    public static final int ATTR_309 = 0;
    public static final int ATTR_310 = 4;
    public static final int ATTR_311 = 3;
    public static final int ATTR_312 = 6;
    public static final int ATTR_313 = 15;
    public static final int ATTR_314 = 24;
    public static final int ATTR_315 = 7;
    public static final int ATTR_316 = 1;
    public static final int ATTR_317 = 0;
    public static final int ATTR_318 = 5;
    public static final int ATTR_319 = 4;
    public static final int ATTR_320 = 7;
    public static final int ATTR_321 = 16;
    public static final int ATTR_322 = 25;
    public static final int ATTR_323 = 3;
    public static final int ATTR_324 = 1;
    public static final int ATTR_325 = 6;
    public static final int ATTR_326 = 8;
    public static final int ATTR_327 = 17;
    public static final int ATTR_328 = 26;
    public static final int ATTR_329 = 0;
    public static final int ATTR_330 = 4;
    public static final int ATTR_331 = 2;
    public static final int ATTR_332 = 7;
    public static final int ATTR_333 = 0;
    public static final int ATTR_334 = 9;
    public static final int ATTR_335 = 18;
    public static final int ATTR_336 = 27;
    public static final int ATTR_337 = 1;
    public static final int ATTR_338 = 5;
    public static final int ATTR_339 = 8;
    public static final int ATTR_340 = 1;
    public static final int ATTR_341 = 10;
    public static final int ATTR_342 = 19;
    public static final int ATTR_343 = 28;
    public static final int ATTR_344 = 2;
    public static final int ATTR_345 = 6;
    public static final int ATTR_346 = 9;
    public static final int ATTR_347 = 2;
    public static final int ATTR_348 = 11;
    public static final int ATTR_349 = 20;
    public static final int ATTR_350 = 29;
    public static final int ATTR_351 = 7;
    public static final int ATTR_352 = 3;
    public static final int ATTR_353 = 12;
    public static final int ATTR_354 = 21;
    public static final int ATTR_355 = 30;
    public static final int ATTR_356 = 8;
    public static final int ATTR_357 = 0;
    public static final int ATTR_358 = 4;
    public static final int ATTR_359 = 13;
    public static final int ATTR_360 = 22;
    /**
     * The constant list ends here. A new entry must take an unused suffix, because a repeated
     * field name is a compile error, while a repeated value is accepted without any warning.
     */
    public static final int ATTR_361 = 31;
    
    //定义资源空间下的样式类
    public static final int[] STYLEABLE_1 = { 2130968663, 2130968670, 2130968671, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968937, 2130968968, 2130968969, 2130969005, 2130969134, 2130969141, 2130969149, 2130969150, 2130969154, 2130969174, 2130969198, 2130969342, 2130969447, 2130969510, 2130969532, 2130969533, 2130969710, 2130969714, 2130969857, 2130969871 };
    /**
     * Single-element arrays like this one accept only index 0, and any higher index throws
     * ArrayIndexOutOfBoundsException. The 29-element STYLEABLE_1 just above accepts indexes 0 to
     * 28. The value 16842931 here also appears at index 0 of STYLEABLE_40, STYLEABLE_63 and
     * STYLEABLE_94.
     */
    public static final int[] STYLEABLE_2 = { 16842931 };
    /**
     * final fixes which array the field name refers to, not the array's contents. All readers
     * share this one array object, so a write to an element is seen by every one of them. The
     * value 16843071 also appears at index 0 of STYLEABLE_25 and index 11 of STYLEABLE_35.
     */
    public static final int[] STYLEABLE_3 = { 16843071 };
    /**
     * The empty initializer creates a real array of length 0, not null. Reading length gives 0 and
     * a for-each loop runs zero times. Reading any index, even 0, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] STYLEABLE_4 = {};
    /**
     * This array's six values all appear in STYLEABLE_1 too, but not always at the same place.
     * 2130968663 and 2130968670 are at indexes 0 and 1 in both arrays. 2130969134, however, is
     * index 3 here and index 13 in STYLEABLE_1, so an index taken from one array cannot be reused
     * for the other.
     */
    public static final int[] STYLEABLE_5 = { 2130968663, 2130968670, 2130968828, 2130969134, 2130969714, 2130969871 };
    /**
     * Unlike the ATTR constants, reading any of these array fields triggers class initialization.
     * That single step builds every array in the class, and later reads reuse the same objects.
     */
    public static final int[] STYLEABLE_6 = { 2130969034, 2130969180 };
    public static final int[] STYLEABLE_7 = { 16842994, 2130968732, 2130968733, 2130969330, 2130969331, 2130969442, 2130969631, 2130969643 };
    /**
     * STYLEABLE_114 holds the same six numbers in the same order, but each initializer creates its
     * own array. As a result, STYLEABLE_8 == STYLEABLE_114 is false while Arrays.equals on the two
     * is true. Writing an element of one leaves the other unchanged.
     */
    public static final int[] STYLEABLE_8 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    /**
     * 16843161 is at index 1 here, but at index 0 of STYLEABLE_10 and of STYLEABLE_115. This is a
     * direct case of one value living at different positions depending on the array.
     */
    public static final int[] STYLEABLE_9 = { 16842960, 16843161 };
    public static final int[] STYLEABLE_10 = { 16843161, 16843849, 16843850, 16843851 };
    /**
     * The elements are in ascending order. Arrays.binarySearch on this array for 2130969005
     * returns 3, but it gives correct positions only while that order holds.
     */
    public static final int[] STYLEABLE_11 = { 16842964, 16843919, 16844096, 2130969005, 2130969035, 2130969318, 2130969319, 2130969700 };
    public static final int[] STYLEABLE_12 = { 2130969694, 2130969695, 2130969697, 2130969698 };
    public static final int[] STYLEABLE_13 = { 2130969313, 2130969314, 2130969315 };
    public static final int[] STYLEABLE_14 = { 16843033, 2130969684, 2130969855, 2130969856 };
    public static final int[] STYLEABLE_15 = { 16843074, 2130969850, 2130969851, 2130969852 };
    public static final int[] STYLEABLE_16 = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    /**
     * There are 22 elements, indexes 0 to 21, and 2130968988 is absent between 2130968987 and
     * 2130968989. As a result, 2130968989 is at index 10. Inserting a value before it would shift
     * it and every later element up by one, so an index held elsewhere would then read the former
     * neighbour.
     */
    public static final int[] STYLEABLE_17 = { 16842804, 2130968656, 2130968657, 2130968658, 2130968659, 2130968660, 2130968984, 2130968985, 2130968986, 2130968987, 2130968989, 2130968990, 2130968991, 2130968992, 2130969009, 2130969071, 2130969104, 2130969113, 2130969229, 2130969321, 2130969764, 2130969820 };
    /**
     * This is one of the largest tables, with well over 100 elements, so even the largest ATTR
     * value, 64, lies inside it. Adding or removing an entry near the front moves the index of
     * every later element.
     */
    public static final int[] STYLEABLE_18 = { 16842839, 16842926, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968621, 2130968626, 2130968627, 2130968628, 2130968629, 2130968655, 2130968706, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968735, 2130968736, 2130968770, 2130968779, 2130968841, 2130968842, 2130968843, 2130968845, 2130968846, 2130968847, 2130968848, 2130968865, 2130968867, 2130968878, 2130968908, 2130968959, 2130968964, 2130968965, 2130968974, 2130968979, 2130968996, 2130968997, 2130969001, 2130969002, 2130969004, 2130969149, 2130969168, 2130969326, 2130969327, 2130969328, 2130969329, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969477, 2130969478, 2130969479, 2130969509, 2130969511, 2130969540, 2130969543, 2130969544, 2130969545, 2130969578, 2130969583, 2130969585, 2130969586, 2130969671, 2130969672, 2130969727, 2130969787, 2130969789, 2130969790, 2130969791, 2130969793, 2130969794, 2130969795, 2130969796, 2130969807, 2130969808, 2130969873, 2130969874, 2130969876, 2130969877, 2130969929, 2130969950, 2130969951, 2130969952, 2130969953, 2130969954, 2130969955, 2130969956, 2130969957, 2130969958, 2130969959 };
    public static final int[] STYLEABLE_19 = { 2130968664, 2130968674, 2130968675, 2130968677, 2130968678, 2130968679, 2130969151, 2130969152, 2130969388, 2130969455, 2130969927, 2130969928 };
    public static final int[] STYLEABLE_20 = { 16843065, 2130969139, 2130969175, 2130969403, 2130969620, 2130969622, 2130969887, 2130969890, 2130969892 };
    public static final int[] STYLEABLE_21 = { 2130968672, 2130969005, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969142, 2130969446, 2130969469, 2130969471, 2130969472 };
    public static final int[] STYLEABLE_22 = { 16843072, 2130969192 };
    public static final int[] STYLEABLE_23 = { 16843039, 16843040, 16843840, 2130968672, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968696, 2130968697, 2130968698, 2130969127, 2130969469, 2130969471, 2130969472, 2130969475, 2130969592, 2130969595 };
    /**
     * This holds one element, so only index 0 is valid.
     */
    public static final int[] STYLEABLE_24 = { 2130968635 };
    public static final int[] STYLEABLE_25 = { 16843071, 16843072, 2130968746, 2130968747, 2130968748, 2130968750, 2130968751, 2130968752, 2130968899, 2130968900, 2130968902, 2130968903, 2130968905 };
    /**
     * There are 42 elements, indexes 0 to 41. The first seven are the smaller 168… values, and the
     * rest follow in ascending order.
     */
    public static final int[] STYLEABLE_26 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968773, 2130968774, 2130968777, 2130968778, 2130968780, 2130968781, 2130968782, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968795, 2130968796, 2130968797, 2130968799, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130969022, 2130969140, 2130969155, 2130969160, 2130969559, 2130969592, 2130969595, 2130969627, 2130969810, 2130969825 };
    /**
     * This array and STYLEABLE_70 share 2130969589 and 2130969646. Here those values are at
     * indexes 4 and 6, while in STYLEABLE_70 they are at indexes 1 and 2.
     */
    public static final int[] STYLEABLE_27 = { 2130968772, 2130968791, 2130968792, 2130968793, 2130969589, 2130969644, 2130969646 };
    public static final int[] STYLEABLE_28 = { 2130969176, 2130969178, 2130969179 };
    public static final int[] STYLEABLE_29 = { 2130968817, 2130968820 };
    public static final int[] STYLEABLE_30 = { 2130968818, 2130969376, 2130969590 };
    /**
     * There are 23 elements, indexes 0 to 22. Indexes 4 through 11 hold the consecutive values
     * 2130969037 to 2130969044.
     */
    public static final int[] STYLEABLE_31 = { 2130968832, 2130968833, 2130968834, 2130968906, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969051, 2130969121, 2130969392, 2130969568, 2130969570, 2130969701, 2130969857, 2130969859, 2130969860, 2130969868, 2130969872 };
    public static final int[] STYLEABLE_32 = { 2130969243, 2130969244 };
    public static final int[] STYLEABLE_33 = { 16843173, 16843551, 16844359, 2130968636, 2130969223 };
    public static final int[] STYLEABLE_34 = { 16843015, 2130968730, 2130968737, 2130968738 };
    /**
     * The value 2130968685 sits at index 29 here, index 25 in STYLEABLE_36 and index 31 in
     * STYLEABLE_38. The three arrays share a long run of values but start with different numbers
     * of smaller elements, so the same value lands at a different position in each.
     */
    public static final int[] STYLEABLE_35 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968642, 2130968643, 2130968685, 2130968686, 2130968687, 2130968765, 2130968888, 2130968889, 2130968983, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969130, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969292, 2130969293, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969306, 2130969317, 2130969436, 2130969437, 2130969485, 2130969493, 2130969502, 2130969534, 2130969535, 2130969536, 2130969895, 2130969897, 2130969899, 2130969934 };
    /**
     * This array has 25 elements before 2130968685, against 29 in STYLEABLE_35. That gap comes
     * from values such as 16842965 to 16842969 that appear only here, and it is the source of the
     * index offset between the two arrays.
     */
    public static final int[] STYLEABLE_36 = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968685, 2130968686, 2130968687, 2130968765, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968885, 2130968888, 2130968889, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969130, 2130969236, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969292, 2130969293, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969306, 2130969311, 2130969317 };
    public static final int[] STYLEABLE_37 = { 2130968891, 2130969498 };
    /**
     * Besides two extra leading values, 16843189 and 16843190, this array skips 2130969263 and
     * 2130969286, which STYLEABLE_35 includes. Its positions therefore drift further from
     * STYLEABLE_35 partway through the shared run.
     */
    public static final int[] STYLEABLE_38 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968642, 2130968643, 2130968685, 2130968686, 2130968687, 2130968765, 2130968884, 2130968888, 2130968889, 2130968957, 2130968983, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969130, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969287, 2130969288, 2130969289, 2130969290, 2130969292, 2130969293, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969306, 2130969317, 2130969436, 2130969437, 2130969485, 2130969493, 2130969502, 2130969536, 2130969897, 2130969899 };
    public static final int[] STYLEABLE_39 = { 2130969222, 2130969699 };
    public static final int[] STYLEABLE_40 = { 16842931, 2130969240, 2130969241, 2130969242, 2130969291, 2130969304, 2130969305 };
    public static final int[] STYLEABLE_41 = { 2130968653, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968938, 2130968939, 2130968940, 2130969399 };
    public static final int[] STYLEABLE_42 = { 2130968650, 2130968651, 2130968681, 2130968840, 2130968988, 2130969125, 2130969670, 2130969832 };
    /**
     * This holds only 2130969005. The same value also appears in STYLEABLE_11, STYLEABLE_21,
     * STYLEABLE_44, STYLEABLE_46, STYLEABLE_94 and others, each time at its own index.
     */
    public static final int[] STYLEABLE_43 = { 2130969005 };
    public static final int[] STYLEABLE_44 = { 2130968831, 2130969005, 2130969045, 2130969140, 2130969627, 2130969641 };
    public static final int[] STYLEABLE_45 = { 2130968688, 2130968689 };
    public static final int[] STYLEABLE_46 = { 16842766, 2130968672, 2130968673, 2130968705, 2130969005, 2130969022, 2130969057, 2130969058, 2130969140, 2130969153, 2130969390, 2130969527, 2130969559, 2130969592, 2130969595, 2130969627, 2130969919 };
    /**
     * This holds only the first element of STYLEABLE_45. Index 0 reads 2130968688 in both arrays,
     * but index 1 exists only in STYLEABLE_45.
     */
    public static final int[] STYLEABLE_47 = { 2130968688 };
    public static final int[] STYLEABLE_48 = { 2130969209, 2130969323 };
    public static final int[] STYLEABLE_49 = { 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111 };
    public static final int[] STYLEABLE_50 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969103, 2130969112, 2130969113, 2130969114, 2130969904 };
    public static final int[] STYLEABLE_51 = { 16843017, 16843264, 2130969122 };
    public static final int[] STYLEABLE_52 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    public static final int[] STYLEABLE_53 = { 16843173, 16844052 };
    public static final int[] STYLEABLE_54 = { 2130968638, 2130968699, 2130968723, 2130968907, 2130968928, 2130969169, 2130969170, 2130969171, 2130969172, 2130969467, 2130969561, 2130969562, 2130969565, 2130969942 };
    /**
     * These four values also appear in STYLEABLE_23 at indexes 13 to 16, in the same order. An
     * index into this array therefore maps to that array only by adding 13.
     */
    public static final int[] STYLEABLE_55 = { 2130969469, 2130969471, 2130969472, 2130969475 };
    public static final int[] STYLEABLE_56 = { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968930, 2130969124, 2130969436, 2130969438, 2130969895, 2130969897, 2130969899 };
    public static final int[] STYLEABLE_57 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968930, 2130969124, 2130969436, 2130969438, 2130969897, 2130969899, 2130969944, 2130969945, 2130969946, 2130969947, 2130969948 };
    public static final int[] STYLEABLE_58 = { 2130968930, 2130968983, 2130969124, 2130969220, 2130969438, 2130969485, 2130969487, 2130969488, 2130969489, 2130969490, 2130969647, 2130969897 };
    /**
     * This has the same 21-element length and the same first 16 elements as STYLEABLE_57, but its
     * tail begins at 2130969943. As a result, 2130969944 is index 17 here but index 16 there.
     */
    public static final int[] STYLEABLE_59 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968930, 2130969124, 2130969436, 2130969438, 2130969897, 2130969899, 2130969943, 2130969944, 2130969945, 2130969946, 2130969947 };
    public static final int[] STYLEABLE_60 = { 2130969124, 2130969438, 2130969439, 2130969440, 2130969457, 2130969459, 2130969460, 2130969901, 2130969902, 2130969903, 2130969931, 2130969932, 2130969933 };
    /**
     * The run starting at 2130969245 is shared with STYLEABLE_35, except that 2130969279 is
     * missing here. The array ends with four values of its own, from 2130969389 to 2130969406.
     */
    public static final int[] STYLEABLE_61 = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968685, 2130968686, 2130968687, 2130968765, 2130968888, 2130968889, 2130969130, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969292, 2130969293, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969306, 2130969317, 2130969389, 2130969394, 2130969402, 2130969406 };
    public static final int[] STYLEABLE_62 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968969, 2130968977, 2130969395, 2130969626 };
    public static final int[] STYLEABLE_63 = { 16842931, 16842996, 16842997, 16843137 };
    public static final int[] STYLEABLE_64 = { 2130969173, 2130969177 };
    public static final int[] STYLEABLE_65 = { 16843436, 16843437 };
    public static final int[] STYLEABLE_66 = { 2130968665, 2130968666, 2130968667, 2130968668 };
    public static final int[] STYLEABLE_67 = { 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353 };
    /**
     * The single value 16843296 also appears at index 2 of STYLEABLE_106.
     */
    public static final int[] STYLEABLE_68 = { 16843296 };
    public static final int[] STYLEABLE_69 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968672, 2130968673, 2130968916, 2130969005, 2130969154, 2130969156, 2130969157, 2130969158, 2130969161, 2130969162, 2130969559, 2130969592, 2130969595, 2130969702, 2130969703 };
    public static final int[] STYLEABLE_70 = { 2130968771, 2130969589, 2130969646 };
    public static final int[] STYLEABLE_71 = { 16843277, 2130968943, 2130968944, 2130968945, 2130968946, 2130969453, 2130969542, 2130969960, 2130969961, 2130969962 };
    public static final int[] STYLEABLE_72 = { 16843191, 16843192, 16843193, 16843194, 2130969190, 2130969202, 2130969203, 2130969210, 2130969211, 2130969215 };
    public static final int[] STYLEABLE_73 = { 16843237, 2130968749, 2130968773, 2130968775, 2130968776, 2130968777, 2130969559, 2130969592, 2130969595, 2130969696, 2130969702, 2130969703 };
    public static final int[] STYLEABLE_74 = { 2130968737, 2130969920 };
    public static final int[] STYLEABLE_75 = { 2130968970, 2130968975, 2130968976, 2130968978 };
    /**
     * This has the same two numbers as STYLEABLE_74 in the same order, but it is a separate array
     * object, so == between the two fields is false. 2130969920 is at index 1 here, whereas it is
     * the only element, at index 0, of STYLEABLE_118.
     */
    public static final int[] STYLEABLE_76 = { 2130968737, 2130969920 };
    /**
     * The pair 2130969592 and 2130969595 recurs as adjacent elements in many arrays, including
     * STYLEABLE_23 at indexes 17 and 18, STYLEABLE_108 at 7 and 8, and STYLEABLE_94 at 27 and 28.
     */
    public static final int[] STYLEABLE_77 = { 2130969592, 2130969595 };
    public static final int[] STYLEABLE_78 = { 16843958, 16844159, 2130969321 };
    public static final int[] STYLEABLE_79 = { 16842804, 16844159, 2130969321 };
    public static final int[] STYLEABLE_80 = { 2130968819, 2130969221 };
    public static final int[] STYLEABLE_81 = { 2130969446, 2130969711, 2130969858 };
    public static final int[] STYLEABLE_82 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    /**
     * 16842766 is at index 1 here, because 16842754 comes first. In STYLEABLE_82, STYLEABLE_109
     * and STYLEABLE_123 the same value is at index 0.
     */
    public static final int[] STYLEABLE_83 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968597, 2130968617, 2130968619, 2130968637, 2130968892, 2130969161, 2130969162, 2130969456, 2130969621, 2130969879 };
    public static final int[] STYLEABLE_84 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969526, 2130969704 };
    public static final int[] STYLEABLE_85 = { 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412 };
    public static final int[] STYLEABLE_86 = { 2130968642, 2130968643, 2130968983, 2130969435, 2130969437, 2130969485, 2130969534, 2130969535, 2130969536, 2130969897 };
    public static final int[] STYLEABLE_87 = { 2130969458, 2130969461 };
    public static final int[] STYLEABLE_88 = { 2130968647, 2130968929, 2130969236, 2130969413, 2130969436, 2130969628 };
    public static final int[] STYLEABLE_89 = { 2130968948, 2130969237 };
    public static final int[] STYLEABLE_90 = { 2130969761, 2130969762, 2130969763 };
    public static final int[] STYLEABLE_91 = { 16843093, 16843097, 16843173, 2130969346, 2130969592 };
    public static final int[] STYLEABLE_92 = { 2130968672, 2130969005, 2130969188, 2130969189, 2130969194, 2130969195, 2130969199, 2130969200, 2130969201, 2130969213, 2130969214, 2130969215, 2130969226, 2130969396 };
    public static final int[] STYLEABLE_93 = { 2130969133, 2130969197, 2130969397 };
    /**
     * There are 34 elements, indexes 0 to 33. 2130969005 is at index 8, which is a different
     * position from the one it takes in the other arrays that contain it.
     */
    public static final int[] STYLEABLE_94 = { 16842931, 16842964, 16842973, 16843039, 2130968708, 2130968975, 2130968976, 2130968994, 2130969005, 2130969133, 2130969189, 2130969191, 2130969193, 2130969194, 2130969195, 2130969196, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969212, 2130969215, 2130969216, 2130969396, 2130969592, 2130969595, 2130969705, 2130969706, 2130969707, 2130969708, 2130969880 };
    public static final int[] STYLEABLE_95 = { 2130968815, 2130969759 };
    public static final int[] STYLEABLE_96 = { 2130968654, 2130968980, 2130968981, 2130968982, 2130969320, 2130969385, 2130969393, 2130969441, 2130969451, 2130969463, 2130969560, 2130969678, 2130969679, 2130969680, 2130969681, 2130969682, 2130969882, 2130969883, 2130969884 };
    public static final int[] STYLEABLE_97 = { 16843126, 16843465, 2130969466 };
    public static final int[] STYLEABLE_98 = { 2130969693 };
    public static final int[] STYLEABLE_99 = { 16842972, 16843551, 2130969279, 2130969436, 2130969934 };
    public static final int[] STYLEABLE_100 = { 2130969376 };
    public static final int[] STYLEABLE_101 = { 2130969404, 2130969926 };
    public static final int[] STYLEABLE_102 = { 2130969468, 2130969474 };
    /**
     * There are 12 elements. Indexes 3 to 7 hold the consecutive values 2130969062 to 2130969066.
     */
    public static final int[] STYLEABLE_103 = { 16842948, 16842987, 16842993, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969238, 2130969558, 2130969653, 2130969685 };
    public static final int[] STYLEABLE_104 = { 2130969182 };
    public static final int[] STYLEABLE_105 = { 2130968695 };
    public static final int[] STYLEABLE_106 = { 16842970, 16843039, 16843296, 16843364, 2130968821, 2130968881, 2130968950, 2130969128, 2130969163, 2130969235, 2130969537, 2130969538, 2130969576, 2130969577, 2130969709, 2130969718, 2130969935 };
    /**
     * The values climb by one, except that 2130968916 is skipped. Up to index 4, element i equals
     * 2130968911 plus i, but index 5 already holds 2130968917.
     */
    public static final int[] STYLEABLE_107 = { 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921 };
    /**
     * The first seven elements, indexes 0 to 6, are the consecutive values 2130968899 to
     * 2130968905. STYLEABLE_25 holds only five of these, since it lacks 2130968901 and 2130968904.
     */
    public static final int[] STYLEABLE_108 = { 2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130969592, 2130969595, 2130969702, 2130969703 };
    public static final int[] STYLEABLE_109 = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130968854, 2130969131, 2130969132, 2130969224, 2130969225, 2130969833, 2130969836, 2130969839, 2130969840, 2130969841, 2130969845, 2130969846, 2130969847, 2130969853, 2130969887, 2130969888, 2130969889, 2130969891 };
    public static final int[] STYLEABLE_110 = { 2130969649, 2130969650, 2130969651 };
    public static final int[] STYLEABLE_111 = { 16843039, 2130968618, 2130968644, 2130968669, 2130968672, 2130968673, 2130969005, 2130969386 };
    public static final int[] STYLEABLE_112 = { 16842930, 16843126, 16843131, 16843362, 2130969510 };
    public static final int[] STYLEABLE_113 = { 16842960, 2130968890 };
    /**
     * Same contents as STYLEABLE_8; see there for how the two compare.
     */
    public static final int[] STYLEABLE_114 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    public static final int[] STYLEABLE_115 = { 16843161 };
    public static final int[] STYLEABLE_116 = { 2130968951 };
    public static final int[] STYLEABLE_117 = { 16843044, 16843045, 16843074, 2130969630, 2130969677, 2130969723, 2130969724, 2130969728, 2130969842, 2130969843, 2130969844, 2130969886, 2130969893, 2130969894 };
    public static final int[] STYLEABLE_118 = { 2130969920 };
    public static final int[] STYLEABLE_119 = { 16842754, 16842994, 16843087 };
    /**
     * There are 26 elements. The values climb by one from 2130969731 at index 0 to 2130969752 at
     * index 21, then skip 2130969753 and 2130969755. Index 22 therefore holds 2130969754, not
     * 2130969731 plus 22.
     */
    public static final int[] STYLEABLE_120 = { 2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969741, 2130969742, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969754, 2130969756, 2130969757, 2130969758 };
    public static final int[] STYLEABLE_121 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969104, 2130969113, 2130969764, 2130969820 };
    public static final int[] STYLEABLE_122 = { 2130969815 };
    /**
     * There are 65 elements, indexes 0 to 64, so 64, the largest ATTR value, is exactly its last
     * valid index. Inserting any element before the end would move the value now at index 64.
     */
    public static final int[] STYLEABLE_123 = { 16842766, 16842906, 16843039, 16843071, 16843088, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969036, 2130969135, 2130969136, 2130969137, 2130969138, 2130969145, 2130969146, 2130969147, 2130969148, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969495, 2130969496, 2130969497, 2130969523, 2130969524, 2130969525, 2130969592, 2130969595, 2130969688, 2130969689, 2130969690, 2130969691, 2130969692, 2130969715, 2130969716, 2130969717 };
    public static final int[] STYLEABLE_124 = { 16842804, 2130969020, 2130969021 };
    /**
     * There are 30 elements. The six values from 2130968893 to 2130968898 sit at indexes 5 to 10
     * here but at 3 to 8 in STYLEABLE_1, an offset of two.
     */
    public static final int[] STYLEABLE_125 = { 16842927, 16843072, 2130968731, 2130968829, 2130968830, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130969342, 2130969343, 2130969387, 2130969396, 2130969444, 2130969445, 2130969510, 2130969710, 2130969712, 2130969713, 2130969857, 2130969861, 2130969862, 2130969863, 2130969864, 2130969865, 2130969866, 2130969869, 2130969870 };
    public static final int[] STYLEABLE_126 = { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968672 };
    public static final int[] STYLEABLE_127 = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969895 };
    public static final int[] STYLEABLE_128 = { 16842960, 2130968661, 2130968886, 2130968887, 2130968999, 2130969237, 2130969433, 2130969485, 2130969686, 2130969896, 2130969898 };
    public static final int[] STYLEABLE_129 = { 2130968890, 2130969551, 2130969552, 2130969553, 2130969554 };
    public static final int[] STYLEABLE_130 = { 16842752, 16842970, 2130969470, 2130969473, 2130969830 };
    public static final int[] STYLEABLE_131 = { 16842964, 2130968672, 2130968673 };
    /**
     * The single value 16842948 is also index 0 of STYLEABLE_35, STYLEABLE_36, STYLEABLE_38,
     * STYLEABLE_61 and STYLEABLE_103, but index 1 of STYLEABLE_62.
     */
    public static final int[] STYLEABLE_132 = { 16842948 };
    /**
     * 16842960 is at index 0 here and in STYLEABLE_9, STYLEABLE_113 and STYLEABLE_128. It is at
     * index 1 in STYLEABLE_35, STYLEABLE_38 and STYLEABLE_82, and at index 2 in STYLEABLE_83.
     */
    public static final int[] STYLEABLE_133 = { 16842960, 16842994, 16842995 };
}
