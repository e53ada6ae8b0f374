/*
 * Gathers a table of long constants drawn from ColorPalette and BaseColorPalette, so callers can
 * use these names for them. Each field either reads a palette field directly or copies an earlier
 * field of this class, so several names resolve to the same palette value. The pairing does not
 * follow the letters: aliasA reads colorB and aliasB reads colorA. The class is abstract and holds
 * only static fields, which are set when it initializes.
 */
package unnamed;

public abstract class ActionConstants {
    /**
     * A static initializer may name another static field by simple name only if that field is
     * declared above it, so an alias that copies another alias must stay below its source. Moving
     * aliasN above aliasJ would not compile.
     */
    public static final long aliasA = ColorPalette.colorB;
    public static final long aliasB = ColorPalette.colorA;
    public static final long aliasC = ColorPalette.colorC;
    public static final long aliasD = ColorPalette.colorD;
    public static final long aliasE = ColorPalette.colorE;
    public static final long aliasF = ColorPalette.colorF;
    public static final long aliasG = ColorPalette.colorN;
    public static final long aliasH = ColorPalette.colorO;
    public static final long aliasI = ColorPalette.colorX;
    public static final long aliasJ = ColorPalette.colorU;
    public static final long aliasK = ColorPalette.colorUpperA;
    public static final long aliasL = ColorPalette.colorUpperE;
    public static final long aliasM = ColorPalette.colorUpperF;
    /**
     * aliasN copies aliasJ, so it holds ColorPalette.colorU; aliasZ, aliasUpperD, aliasUpperT and
     * aliasB0 chain back through it to that same value.
     */
    public static final long aliasN = aliasJ;
    public static final long aliasO = aliasD;
    public static final long aliasP = ColorPalette.colorJ;
    public static final long aliasQ = ColorPalette.colorI;
    public static final long aliasR = ColorPalette.colorH;
    public static final long aliasS = aliasF;
    public static final long aliasT = aliasG;
    public static final long aliasU = ColorPalette.colorS;
    public static final long aliasV = ColorPalette.colorR;
    public static final long aliasW = ColorPalette.colorP;
    public static final long aliasX = aliasI;
    public static final long aliasY = ColorPalette.colorY;
    public static final long aliasZ = aliasN;
    public static final long aliasUpperA = ColorPalette.colorV;
    public static final long aliasUpperB = aliasK;
    public static final long aliasUpperC = ColorPalette.colorUpperB;
    public static final long aliasUpperD = aliasZ;
    public static final long aliasUpperE = aliasO;
    public static final long aliasUpperF = aliasE;
    public static final long aliasUpperG = aliasS;
    public static final long aliasUpperH = ColorPalette.colorK;
    public static final long aliasUpperI = aliasP;
    public static final long aliasUpperJ = aliasR;
    public static final long aliasUpperK = ColorPalette.colorG;
    public static final long aliasUpperL = ColorPalette.colorL;
    public static final long aliasUpperM = aliasT;
    public static final long aliasUpperN = aliasH;
    public static final long aliasUpperO = ColorPalette.colorT;
    public static final long aliasUpperP = ColorPalette.colorQ;
    public static final long aliasUpperQ = aliasW;
    public static final long aliasUpperR = aliasX;
    public static final long aliasUpperS = ColorPalette.colorZ;
    public static final long aliasUpperT = aliasUpperD;
    public static final long aliasUpperU = ColorPalette.colorW;
    public static final long aliasUpperV = aliasUpperB;
    public static final long aliasUpperW = ColorPalette.colorUpperC;
    public static final long aliasUpperX = aliasL;
    public static final long aliasUpperY = ColorPalette.colorUpperH;
    public static final long aliasUpperZ = ColorPalette.colorUpperG;
    /**
     * Another chain: aliasA0 takes aliasM, which is ColorPalette.colorUpperF, so both names
     * resolve to one palette field.
     */
    public static final long aliasA0 = aliasM;
    public static final long aliasB0 = aliasUpperT;
    public static final long aliasC0 = aliasUpperU;
    public static final long aliasD0 = ColorPalette.colorUpperD;
    public static final long aliasE0 = aliasUpperJ;
    public static final long aliasF0 = aliasUpperF;
    public static final long aliasG0 = aliasUpperI;
    public static final long aliasH0 = ColorPalette.colorM;
    public static final long aliasI0 = aliasU;
    /**
     * These last three entries read BaseColorPalette rather than ColorPalette.
     */
    public static final long aliasJ0 = BaseColorPalette.colorB;
    public static final long aliasK0 = BaseColorPalette.colorC;
    public static final long aliasL0 = BaseColorPalette.colorA;
}
