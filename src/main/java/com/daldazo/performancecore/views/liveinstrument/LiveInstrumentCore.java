/*
 * Renders a six-wedge live telemetry gauge onto a caller's Canvas. The setters convert raw
 * readings through Utils into display values and push their text into one SectorValue per wedge.
 * renderOverlay then eases each wedge's normalized fill toward its target, draws the wedge, its
 * edge glows, the lateral-acceleration images and finally each wedge's cached value text. setMode
 * switches between the grey CONNECTED palette and the red one, sets the text color, and on
 * DISCONNECTED zeroes all values. The easing state in the *Last fields is shared by renderOverlay
 * and animate, and each of them advances it one step per call.
 */
package com.daldazo.performancecore.views.liveinstrument;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.daldazo.performancecore.DataPool;
import com.daldazo.performancecore.Helper.Utils;
import com.daldazo.performancecore.MainActivity;
import com.daldazo.performancecore.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * All drawing uses fixed pixel coordinates in a 670 by 670 space whose wedge center sits at about
 * (335, 336); nothing here scales them to the size of the target view.
 */
public class LiveInstrumentCore {

    protected static final String TAG = LiveInstrumentCore.class.getSimpleName();

    //region INSTRUMENT UI PARAMETER

    public static final int INSTRUMENT_WIDTH = 670 ;
    public static final int INSTRUMENT_HEIGHT = 670 ;

    /**
     * Side of the square wedge bitmap; the (670 - 588) / 2 = 41 pixel margin around it is turned
     * into m_paddingLeft and m_paddingTop.
     */
    public static final int INSTRUMENT_SECTOR_HEIGHT = 588 ;
    public static final int INSTRUMENT_SECTOR_WIDTH = 588 ;

    /**
     * Width of each value bitmap; the label and cache bitmaps are made twice this height (174) so
     * the value line and both label lines fit.
     */
    public static final int INSTRUMENT_VALUE_WIDTH = 218 ;
    public static final int INSTRUMENT_VALUE_HEIGT = 87 ;

    /**
     * Asset paths loaded through Typeface.createFromAsset by every SectorValue instance.
     */
    public static final String CUSTOM_FONT_LIFE_INSTRUMENT_VALUE = "fonts/VW_Digit_Bold.otf";
    public static final String CUSTOM_FONT_LIFE_INSTRUMENT_LABEL1 = "fonts/VWText-Bold.otf";
    public static final String CUSTOM_FONT_LIFE_INSTRUMENT_LABEL2 = "fonts/VWText-Regular.otf";

    protected static final int LIFE_INSTRUMENT_VALUE_TEXT_SIZE  = 78;
    protected static final int LIFE_INSTRUMENT_LABEL1_TEXT_SIZE = 25;
    protected static final int LIFE_INSTRUMENT_LABEL2_TEXT_SIZE = 25;

    //endregion

    //region MAX VALUES OF INSTRUMENT DATA TYPES

    public static final float MAX_SECTOR_GAS_PEDAL          = 100;
    /**
     * calcValue divides a display value by its maximum here, so anything at or above the maximum
     * fills the wedge completely; for example, braking 30 against 75 gives a fill of 0.4.
     */
    public static final float MAX_SECTOR_BREAKING           = 75;
    public static final float MAX_SECTOR_RPM                = 40;
    public static final float MAX_SECTOR_GFORCE_LONG_NEG    = 4.00f;
    public static final float MAX_SECTOR_GFORCE_LONG_POS    = 4.00f;
    /**
     * The lateral values skip any Utils conversion, so a raw 0.25 against this 0.5 maximum gives a
     * fill of 0.5.
     */
    public static final float MAX_SECTOR_GFORCE_LATERAL_NEG = 0.50f;
    public static final float MAX_SECTOR_GFORCE_LATERAL_POS = 0.50f;
    public static final float MAX_SECTOR_SPEED              = 130.0F;

    //endregion

    //region INSTRIMENT MEMBER
    protected Context        m_context = null;
    /**
     * Offsets that place the 588 wedge bitmap inside the 670 space: 41 on the left and 42 on top,
     * where the extra 1 moves every wedge and glow down one pixel.
     */
    protected float          m_paddingTop, m_paddingLeft;

    /**
     * Target values in display units, written by the setters and zeroed by resetData.
     */
    protected float          m_speed;
    protected float          m_accelLongNegative, m_accelLongPositiveValue;
    protected float          m_accelLateralNegativeValue, m_accelLateralPositiveValue;
    protected float          m_brakingValue;
    protected float          m_gasPedalValue, m_revolutionValue;

    /**
     * Eased fill fractions in the range 0..1 that are actually drawn; calcValue moves each one a
     * step toward its target's fraction.
     */
    protected float          m_gasPedalValueLast, m_accelLongNegativeValueLast, m_revolutionValueLast, m_accelLongPositiveValueLast, m_speedValueLast, m_brakingValueLast;
    protected float          m_accelLateralPositiveValueLast, m_accelLateralNegativeValueLast;

    protected Paint          m_paint;
    /**
     * One text block per wedge, indexed in the same order as LIFE_INSTRUMENT_DATA_TYPES.
     */
    protected SectorValue [] m_sectorValues;
    /**
     * Holds a single prebuilt wedge that is reused for all six sectors by scaling and rotating it.
     */
    protected Bitmap []      m_sectorBitmaps;
    /**
     * m_sectorRect, m_sectorRect2 and m_sectorRect3 are the source bounds of the wedge, glow strip
     * and lateral images; m_scaledRect and m_scaleMatrix are scratch objects overwritten by each
     * render method, so those calls must not interleave.
     */
    protected RectF          m_sectorRect, m_sectorRect2, m_sectorRect3, m_scaledRect;
    protected Matrix         m_scaleMatrix;
    /**
     * Written by animate: true only when none of the six wedge fractions would move on another
     * step.
     */
    protected boolean        m_animationFinished;

    protected EStates m_state = EStates.DISCONNECTED;
    /**
     * Upper alpha for the glow strips only; the wedges and the text ignore it.
     */
    public int m_alpha = 255;

    /**
     * Ordinal order matches the m_sectorValues indices 0..5 and the sectorSegment arguments of the
     * render methods.
     */
    public enum LIFE_INSTRUMENT_DATA_TYPES { GFORCE_NEG, RPM, BREAKING, GFORCE_POS, GAS_PEDAL, SPEED }

    //internal STATE
    enum EStates
    {
        /**
         * In rendering, only CONNECTED picks the grey palette, while DISCONNECTED and RECORDING
         * both use red; white text appears only in RECORDING.
         */
        DISCONNECTED,
        CONNECTED,
        RECORDING
    }

    //endregion

    //region CONSTRUCTION AND MODE
    public LiveInstrumentCore(Context context)
    {
        // Must be assigned before any SectorValue is built, because the SectorValue field
        // initializers load their fonts from this context's assets.
        m_context = context;

        //<editor-fold desc="geometry">
        m_sectorRect = new RectF( 0, 0, INSTRUMENT_SECTOR_WIDTH, INSTRUMENT_SECTOR_WIDTH );
        // Source bounds for the 408x20 glow strip images and the 335x335 lateral images, which
        // renderShadow1, renderShadow2 and renderLateralAcceleration stretch into place.
        m_sectorRect2 = new RectF( 0, 0, 408, 20 );
        m_sectorRect3 = new RectF( 0, 0, 670/2, 670/2 );

        Bitmap tmpSectorBitmap = Bitmap.createBitmap((int)m_sectorRect.width(), (int)m_sectorRect.height(), Bitmap.Config.ARGB_8888);
        m_sectorBitmaps = new Bitmap[]{tmpSectorBitmap};

        m_state = EStates.DISCONNECTED;

        //</editor-fold>

        //<editor-fold desc="initialization">
        m_paint        = new Paint();
        // Smooths the wedge bitmap when the matrix scales and rotates it.
        m_paint.setFilterBitmap( true );

        m_scaleMatrix = new Matrix();
        m_scaledRect = new RectF();

        // Centers the 588 wedge in the 670 instrument: (670 - 588) / 2 = 41 on the left, and 41 +
        // 1 = 42 on top.
        m_paddingLeft = ( INSTRUMENT_WIDTH - m_sectorRect.width() ) / 2;
        m_paddingTop = ( INSTRUMENT_HEIGHT - m_sectorRect.height() ) / 2 + 1;
        //</editor-fold>

        //<editor-fold desc="draw sector bitmap">
        Canvas tmpCanvas = new Canvas( m_sectorBitmaps[ 0 ] );

        Paint paint = new Paint();
        paint.setAntiAlias( true );
        paint.setStrokeJoin( Paint.Join.ROUND );
        paint.setStrokeCap( Paint.Cap.ROUND );
        // renderSegment's LightingColorFilter multiplies the RGB by zero, so on screen this
        // gradient contributes only its alpha; the hue comes from the filter's add color.
        paint.setShader( new RadialGradient( m_sectorRect.width() / 2, m_sectorRect.height() / 2, m_sectorRect.width() / 2, m_context.getResources().getColor( R.color.li_play_start ), m_context.getResources().getColor( R.color.li_play_end ), Shader.TileMode.MIRROR ) );
        final RectF rect = new RectF( 0, 0, m_sectorRect.width(), m_sectorRect.height() );

        // With useCenter set this draws a pie slice from -60 to 0 degrees (Android angles run
        // clockwise from the +x axis). That is the upper-right sixth, with its tip at the bitmap
        // center, so rotating about the center fans out the other five.
        tmpCanvas.drawArc( rect, -60, 60, true, paint );

        //</editor-fold>

        //<editor-fold desc="sector values">
        m_sectorValues = new SectorValue[ 6 ];
        // Index 0 and 3 share the G-force label and differ only in their unit line; index 5's unit
        // line is replaced in setOnline according to the speed unit.
        m_sectorValues[ 0 ] = new SectorValue( 0, m_context.getResources().getString( R.string.liveInstrument_G_FORCE ), m_context.getResources().getString( R.string.liveInstrument_G_FORCE_NEG_UNIT ) );
        m_sectorValues[ 1 ] = new SectorValue( 1, m_context.getResources().getString( R.string.liveInstrument_RPM ), m_context.getResources().getString( R.string.liveInstrument_RPM_UNIT ) );
        m_sectorValues[ 2 ] = new SectorValue( 2, m_context.getResources().getString( R.string.liveInstrument_BREAKING ), m_context.getResources().getString( R.string.liveInstrument_BREAKING_UNIT ) );
        m_sectorValues[ 3 ] = new SectorValue( 3, m_context.getResources().getString( R.string.liveInstrument_G_FORCE ), m_context.getResources().getString( R.string.liveInstrument_G_FORCE_POS_UNIT ) );
        m_sectorValues[ 4 ] = new SectorValue( 4, m_context.getResources().getString( R.string.liveInstrument_GAS ), m_context.getResources().getString( R.string.liveInstrument_PRESSURE_UNIT ) );
        m_sectorValues[ 5 ] = new SectorValue( 5, m_context.getResources().getString( R.string.liveInstrument_SPEED ), m_context.getResources().getString( R.string.liveInstrument_SPEED_UNIT ) );

        // Called after the array is filled because resetData pushes zeros into every SectorValue.
        resetData();
        //</editor-fold>
    }

    /**
     * Sets text color and the label bitmap through setOnline, then stores the state that
     * renderSegment and renderLateralAcceleration read on the next render.
     */
    public void setMode( EStates mode )
    {
        switch( mode )
        {
            case DISCONNECTED:
                m_sectorValues[ 0 ].setOnline( false );
                m_sectorValues[ 1 ].setOnline( false );
                m_sectorValues[ 2 ].setOnline( false );
                m_sectorValues[ 3 ].setOnline( false );
                m_sectorValues[ 4 ].setOnline( false );
                m_sectorValues[ 5 ].setOnline( false );
                // Zeroes both targets and eased fractions, so the wedges vanish on the next render
                // instead of easing down.
                resetData();
                break;
            case CONNECTED:
                m_sectorValues[ 0 ].setOnline( false );
                m_sectorValues[ 1 ].setOnline( false );
                m_sectorValues[ 2 ].setOnline( false );
                m_sectorValues[ 3 ].setOnline( false );
                m_sectorValues[ 4 ].setOnline( false );
                m_sectorValues[ 5 ].setOnline( false );
                break;
            case RECORDING:
                m_sectorValues[ 0 ].setOnline( true );
                m_sectorValues[ 1 ].setOnline( true );
                m_sectorValues[ 2 ].setOnline( true );
                m_sectorValues[ 3 ].setOnline( true );
                m_sectorValues[ 4 ].setOnline( true );
                m_sectorValues[ 5 ].setOnline( true );
                break;
            default:break;
        }
        m_state = mode;
    }
    //endregion

    //region GETTER SETTER
    public void setRevolutionValue( float revolutionsValue )
    {
        // The converted display value becomes both the wedge target and the text, formatted as an
        // integer.
        m_revolutionValue = Utils.calcDisplayRevolutions( revolutionsValue );
        m_sectorValues[ 1 ].setValue( m_revolutionValue, true );
    }

    public void setSpeedValue( float speedValue )
    {
        m_speed = Utils.calcDisplaySpeed( speedValue );
        m_sectorValues[ 5 ].setValue( m_speed, true );
    }

    public void setAccelLongValue( float valueNeg, float valuePos )
    {
        m_accelLongNegative      = Utils.calcDisplayNegAcceleration( valueNeg );
        m_accelLongPositiveValue = Utils.calcDisplayAcceleration( valuePos );

        // The long-acceleration texts pass false, so they show the float's full string, for
        // example 1.5 as "1.5".
        m_sectorValues[ 0 ].setValue( m_accelLongNegative, false );
        m_sectorValues[ 3 ].setValue( m_accelLongPositiveValue, false );
    }

    public void setAccelLateralValue( float valueNeg, float valuePos )
    {
        // A negative input is stored as its magnitude and a non-negative one as 0, while valuePos
        // is stored raw with no sign check; calcValue later clamps negatives to 0. No text is
        // updated for lateral values.
        if( valueNeg < 0 )
        {
            m_accelLateralNegativeValue = -1 * valueNeg;
        }
        else
        {
            m_accelLateralNegativeValue = 0;
        }
        m_accelLateralPositiveValue = valuePos;
    }

    public void setBrakingValue( float brakingValue )
    {
        m_brakingValue = Utils.calcDisplayBrakeActuation( brakingValue );
        m_sectorValues[ 2 ].setValue( m_brakingValue, true );
    }

    public void setGasPedalValue( float gasPedalValue )
    {
        m_gasPedalValue = Utils.calcDisplayPedalForce( gasPedalValue );
        m_sectorValues[ 4 ].setValue( m_gasPedalValue, true );
    }

    //endregion

    //region USER METHODS
    public void renderOverlay( Canvas canvas )
    {
        //<editor-fold desc="DISPLAY SYSTEM VALUES">
        //implements (adjust sector length)
            m_accelLongNegativeValueLast = calcValue( m_accelLongNegative, MAX_SECTOR_GFORCE_LONG_NEG, m_accelLongNegativeValueLast );
            // Each call advances every Last field one easing step before drawing it, so the
            // overlay keeps moving toward its targets on every render; animate advances the same
            // fields again when it is called too.
            renderSegment( canvas, 0, m_accelLongNegativeValueLast );

            m_revolutionValueLast = calcValue( m_revolutionValue, MAX_SECTOR_RPM, m_revolutionValueLast );
            renderSegment( canvas, 1, m_revolutionValueLast );

            m_brakingValueLast = calcValue( m_brakingValue, MAX_SECTOR_BREAKING, m_brakingValueLast );
            renderSegment( canvas, 2, m_brakingValueLast );

            m_accelLongPositiveValueLast = calcValue( m_accelLongPositiveValue, MAX_SECTOR_GFORCE_LONG_POS, m_accelLongPositiveValueLast );
            renderSegment( canvas, 3, m_accelLongPositiveValueLast );

            m_gasPedalValueLast = calcValue( m_gasPedalValue, MAX_SECTOR_GAS_PEDAL, m_gasPedalValueLast );
            renderSegment( canvas, 4, m_gasPedalValueLast );

            m_speedValueLast = calcValue( m_speed, MAX_SECTOR_SPEED, m_speedValueLast );
            renderSegment( canvas, 5, m_speedValueLast );

            //implements (adjust glow length)
            renderShadow1( canvas, 0, m_accelLongNegativeValueLast );
            // The glows are drawn after all wedges so they lie on top: sector 0 gets both strips,
            // sectors 1 and 2 only the renderShadow2 strip, sectors 4 and 5 only the renderShadow1
            // strip, and sector 3 none.
            renderShadow2( canvas, 0, m_accelLongNegativeValueLast );

            renderShadow2( canvas, 1, m_revolutionValueLast );

            renderShadow2( canvas, 2, m_brakingValueLast );

            renderShadow1( canvas, 4, m_gasPedalValueLast );
            renderShadow1( canvas, 5, m_speedValueLast );

            //implements (adjust sector length)
            m_accelLateralPositiveValueLast = calcValue( m_accelLateralPositiveValue, MAX_SECTOR_GFORCE_LATERAL_POS, m_accelLateralPositiveValueLast );
            // The lateral fractions are eased only here; animate does not touch them, so
            // isAnimationFinished ignores lateral motion.
            m_accelLateralNegativeValueLast = calcValue( m_accelLateralNegativeValue, MAX_SECTOR_GFORCE_LATERAL_NEG, m_accelLateralNegativeValueLast );

            renderLateralAcceleration( canvas, m_accelLateralPositiveValueLast, m_accelLateralNegativeValueLast );

            //region DRAW TEXTS
            //draw values with their labels
            for( int i = 0 ; i < m_sectorValues.length ; i++ )
            {
                // The text goes last so it sits above wedges, glows and lateral images.
                m_sectorValues[ i ].renderDigit( canvas );
            }
            //endregion
        //</editor-fold>
    }

    /**
     * Steps each of the six wedge fractions once, then computes one more step without storing it;
     * if any such probe differs from the stored value, the animation is reported unfinished.
     */
    public void animate()
    {
        //<editor-fold desc="ANIMATE SYSTEM VALUES">
        m_animationFinished = true;

        // For example, with a target of 2.0 out of 4.0 and last 0, the store gives 0.1667; the
        // probe gives 0.2778, which differs, so finished becomes false.
        m_accelLongNegativeValueLast = calcValue( m_accelLongNegative, MAX_SECTOR_GFORCE_LONG_NEG, m_accelLongNegativeValueLast );
        if( calcValue( m_accelLongNegative, MAX_SECTOR_GFORCE_LONG_NEG, m_accelLongNegativeValueLast ) != m_accelLongNegativeValueLast )
        {
            m_animationFinished = false;
        }

        m_revolutionValueLast = calcValue( m_revolutionValue, MAX_SECTOR_RPM, m_revolutionValueLast );
        if( calcValue( m_revolutionValue, MAX_SECTOR_RPM, m_revolutionValueLast ) != m_revolutionValueLast )
        {
            m_animationFinished = false;
        }

        m_brakingValueLast = calcValue( m_brakingValue, MAX_SECTOR_BREAKING, m_brakingValueLast );
        if( calcValue( m_brakingValue, MAX_SECTOR_BREAKING, m_brakingValueLast ) != m_brakingValueLast )
        {
            m_animationFinished = false;
        }

        m_accelLongPositiveValueLast = calcValue( m_accelLongPositiveValue, MAX_SECTOR_GFORCE_LONG_POS, m_accelLongPositiveValueLast );
        if( calcValue( m_accelLongPositiveValue, MAX_SECTOR_GFORCE_LONG_POS, m_accelLongPositiveValueLast ) != m_accelLongPositiveValueLast )
        {
            m_animationFinished = false;
        }

        m_gasPedalValueLast = calcValue( m_gasPedalValue, MAX_SECTOR_GAS_PEDAL, m_gasPedalValueLast );
        if( calcValue( m_gasPedalValue, MAX_SECTOR_GAS_PEDAL, m_gasPedalValueLast ) != m_gasPedalValueLast )
        {
            m_animationFinished = false;
        }

        m_speedValueLast = calcValue( m_speed, MAX_SECTOR_SPEED, m_speedValueLast );
        if( calcValue( m_speed, MAX_SECTOR_SPEED, m_speedValueLast ) != m_speedValueLast )
        {
            m_animationFinished = false;
        }

        //</editor-fold>
    }

    public boolean isAnimationFinished() {
        return m_animationFinished;
    }
    public void setAnimationFinished(boolean animationFinished) {
        m_animationFinished = animationFinished;
    }

    //endregion

    //region PROTECTED METHODS

    protected void renderSegment( Canvas canvas, int sectorSegment, float value )
    {
        // Maps sector 1 to offset 0, the unrotated upper-right slice, sector 2 to 1 and so on, and
        // sector 0 to 5, rotated 300 degrees to the top. This matches the text anchors in
        // SectorValue.
        int indexOffset = ( sectorSegment + 6 - 1 ) % 6; // adjust sector index, start at -60°

        // For example, value 0.5 gives round(588 * 0.5) = 294 pixels for the side of the scaled
        // wedge.
        int amplitude = Math.round( m_sectorRect.width() * value );

        int colorToState = 0;
        int startState = 0;

        // Grey ramps for CONNECTED and red ramps otherwise; within each palette, offsets 0 and 4
        // share a ramp, as do 1 and 3, while 2 and 5 have their own.
        if( m_state.equals( EStates.CONNECTED ) )
        {
            switch (indexOffset) {
                case 0:
                case 4:
                    colorToState = 0x727373;
                    startState = 0x3D3D3D;
                    break;
                case 1:
                case 3:
                    colorToState = 0x666666;
                    startState = 0x363636;
                    break;
                case 2:
                    colorToState = 0x595959;
                    startState = 0x2F2F2F;
                    break;
                case 5:
                    startState = 0x444444;
                    colorToState = 0x7F8080;
                    break;
            }
            // ArgbEvaluator blends linearly from startState at value 0 to colorToState at 1, so a
            // fuller wedge is brighter; the zero alpha byte of these constants does not matter
            // because the filter keeps the bitmap's alpha.
            colorToState = (Integer) new ArgbEvaluator().evaluate( value, startState, colorToState );
        }
        else
        {
            switch (indexOffset) {
                case 0:
                case 4:
                    colorToState = 0xCF3D28;
                    startState = 0x60160E;
                    break;
                case 1:
                case 3:
                    colorToState = 0xB93623;
                    startState = 0x56140D;
                    break;
                case 2:
                    colorToState = 0xA12F1F;
                    startState = 0x4B110B;
                    break;
                case 5:
                    colorToState = 0xE7442C;
                    startState = 0x6B1910;
                    break;


            }
            colorToState = (Integer) new ArgbEvaluator().evaluate(value, startState, colorToState );
        }

        // A multiply color of 0 discards the wedge's own RGB and the add color replaces it, while
        // LightingColorFilter leaves alpha untouched, so the gradient's alpha shape survives.
        final ColorFilter colorFilterSector1 = new LightingColorFilter( 0x00000000, colorToState );

        m_paint.setColorFilter( colorFilterSector1 );

        // The scaled square stays centered: with amplitude 294, top = 42 + 147 = 189 and left = 41
        // + 147 = 188.
        int scaledTop = (int)( m_paddingTop + ( ( m_sectorRect.height() - amplitude ) / 2 ) );
        int scaledLeft = (int)( m_paddingLeft + ( ( m_sectorRect.width() - amplitude ) / 2 ) );

        m_scaledRect.set( scaledLeft, scaledTop, scaledLeft + amplitude, scaledTop + amplitude );

        m_scaleMatrix.reset();
        // CENTER keeps the square aspect; the rotation pivot is the scaled center, which stays at
        // about (335, 336) whatever the amplitude.
        m_scaleMatrix.setRectToRect( m_sectorRect, m_scaledRect, Matrix.ScaleToFit.CENTER );
        m_scaleMatrix.postRotate( indexOffset * 60, m_scaledRect.centerX(), m_scaledRect.centerY() );

        // m_paint is shared, so its color filter is replaced on every call.
        canvas.drawBitmap( m_sectorBitmaps[ 0 ], m_scaleMatrix, m_paint );
    }

    /**
     * Draws a glow strip along the wedge's counterclockwise straight edge, on the outside, scaled
     * with the wedge's fill.
     */
    protected void renderShadow1( Canvas canvas, int sectorSegment, float value )
    {
        int indexOffset = ( sectorSegment + 6 - 1 ) % 6; // adjust sector index, start at -60°

        int amplitude = Math.round( m_sectorRect.width() * value );

        Paint paint2 = new Paint();

        int p_alpha = m_alpha;

        // Below a fill of 0.2 the alpha fades linearly to zero: value 0.1 gives 255 * 0.5,
        // truncated to 127.
        if( value < 0.2f )
        {
            p_alpha *= value * 5.0f;
        }
        paint2.setAlpha( p_alpha );

        paint2.setAntiAlias( true );
        // The strip is 20 pixels tall and lies just above the center line. For value 0.5 it spans
        // x from 332.5 to 335 + 147 + 12 = 494, stretched with FILL from the 408x20 source.
        int scaledTop = (int)( m_paddingTop + ( m_sectorRect.height() / 2 ) ) - 20;
        int scaledLeft = (int)( m_paddingLeft + ( m_sectorRect.width() / 2 ) );
        m_scaledRect.set( scaledLeft - 5.0f*value, scaledTop, scaledLeft + ( amplitude / 2 ) + 24.0f*value, scaledTop + 20 );

        m_scaleMatrix.reset();
        m_scaleMatrix.setRectToRect( m_sectorRect2, m_scaledRect, Matrix.ScaleToFit.FILL );
        // The pivot (left + 5 * value, bottom) is the instrument center. Rotating by offset * 60 -
        // 60 lines the strip up with the slice's edge at -60 + offset * 60 degrees, on the side
        // away from the wedge.
        m_scaleMatrix.postRotate( ( indexOffset * 60 - 60 + 360 ) % 360, m_scaledRect.left + 5.0f*value, m_scaledRect.bottom );
        // The static glow bitmap is owned by LiveInstrumentView; the draw is skipped while it is
        // null.
        if( LiveInstrumentView.m_offlineBmp != null )
        {
            canvas.drawBitmap( LiveInstrumentView.m_offlineBmp, m_scaleMatrix, paint2 );
        }
    }

    /**
     * Mirror of renderShadow1 for the clockwise edge: the strip sits below the center line, pivots
     * on its top-left corner and rotates by offset * 60, so it lies outside the edge at offset *
     * 60 degrees.
     */
    protected void renderShadow2( Canvas canvas, int sectorSegment, float value )
    {
        int indexOffset = ( sectorSegment + 6 - 1 ) % 6; // adjust sector index, start at -60°

        int amplitude = Math.round( m_sectorRect.width() * value );

        Paint paint2 = new Paint();

        int p_alpha = m_alpha;

        if( value < 0.2f )
        {
            p_alpha *= value * 5.0f;
        }
        paint2.setAlpha( p_alpha );

        paint2.setAntiAlias( true );
        int scaledTop = (int)( m_paddingTop + ( m_sectorRect.height() / 2 ) );
        int scaledLeft = (int)( m_paddingLeft + ( m_sectorRect.width() / 2 ) );
        m_scaledRect.set( scaledLeft - 5.0f*value, scaledTop, scaledLeft + ( amplitude / 2 ) + 24.0f*value, scaledTop + 20 );

        m_scaleMatrix.reset();
        m_scaleMatrix.setRectToRect( m_sectorRect2, m_scaledRect, Matrix.ScaleToFit.FILL );
        m_scaleMatrix.postRotate( ( indexOffset * 60 + 360 ) % 360, m_scaledRect.left + 5.0f*value, m_scaledRect.top );
        if( LiveInstrumentView.m_offlineBmp2 != null )
        {
            canvas.drawBitmap( LiveInstrumentView.m_offlineBmp2, m_scaleMatrix, paint2 );
        }
    }

    /**
     * Draws two copies of each lateral image, which swing apart or together about the center
     * according to whichever lateral side currently has the larger eased fill.
     */
    protected void renderLateralAcceleration( Canvas canvas, float valuePositiv, float valueNegative )
    {
        Paint paint2 = new Paint();
        Paint paint3 = new Paint();


        float value;
        float valueDegree;

        // On a tie, including both being 0, the negative side is chosen.
        if( valuePositiv > valueNegative )
        {
            value = valuePositiv;
            // The positive side is negated so its rotation runs opposite to the negative side's.
            valueDegree = valuePositiv * -1.0f;
        }
        else
        {
            value = valueNegative;
            valueDegree = valueNegative;
        }


        int colorToState;
        int startState;

        // First ramp, grey or red by state, tints m_offlineBmpLateral through paint2.
        if( m_state.equals( EStates.CONNECTED ) )
        {
            colorToState = 0x626262;
            startState = 0x444444;
            colorToState = (Integer) new ArgbEvaluator().evaluate( value, startState, colorToState );
        }
        else
        {
            colorToState = 0xBF3924;
            startState = 0x6B1910;
            colorToState = (Integer) new ArgbEvaluator().evaluate( value, startState, colorToState );
        }

        final ColorFilter colorFilter = new LightingColorFilter( 0x00000000, colorToState );
        paint2.setColorFilter( colorFilter );
        paint2.setAntiAlias( true );

        // Second ramp tints m_offlineBmpLateral2 through paint3; in CONNECTED it equals the first
        // ramp, otherwise it is a brighter red.
        if( m_state.equals( EStates.CONNECTED ) )
        {
            colorToState = 0x626262;
            startState = 0x444444;
            colorToState = (Integer) new ArgbEvaluator().evaluate( value, startState, colorToState );
        }
        else
        {
            colorToState = 0xE7442C;
            startState = 0xA42D1D;
            colorToState = (Integer) new ArgbEvaluator().evaluate( value, startState, colorToState );

        }

        final ColorFilter colorFilter2 = new LightingColorFilter( 0x00000000, colorToState );
        paint3.setColorFilter( colorFilter2 );
        paint3.setAntiAlias( true );

        int scaledTop = 0;
        // Destination is the upper-right quadrant, 335x335 like m_sectorRect3, so FILL only
        // translates; both copies pivot at (335, 335).
        int scaledLeft = 335;
        m_scaledRect.set( scaledLeft, scaledTop, 670, 335 );

        m_scaleMatrix.reset();
        m_scaleMatrix.setRectToRect( m_sectorRect3, m_scaledRect, Matrix.ScaleToFit.FILL );
        // The first pair's angle is -78.75 - 78.75 * valueDegree: -78.75 at rest, 0 at full
        // positive (valueDegree -1), and -157.5 at full negative.
        m_scaleMatrix.postRotate( -78.75f - 78.75f*valueDegree, m_scaledRect.left, m_scaledRect.bottom  );

        if( LiveInstrumentView.m_offlineBmpLateral != null )
        {
            canvas.drawBitmap( LiveInstrumentView.m_offlineBmpLateral, m_scaleMatrix, paint2 );
        }

        if( LiveInstrumentView.m_offlineBmpLateral2 != null )
        {
            canvas.drawBitmap( LiveInstrumentView.m_offlineBmpLateral2, m_scaleMatrix, paint3 );
        }

        m_scaleMatrix.reset();
        m_scaleMatrix.setRectToRect( m_sectorRect3, m_scaledRect, Matrix.ScaleToFit.FILL );
        // The second pair's angle is 101.25 + 78.75 * valueDegree. Its sum with the first angle is
        // always 22.5, so the two pairs mirror each other about 11.25 degrees.
        m_scaleMatrix.postRotate( 86.25f + 15.0f + 78.75f*valueDegree, m_scaledRect.left, m_scaledRect.bottom  );

        if( LiveInstrumentView.m_offlineBmpLateral != null )
        {
            canvas.drawBitmap( LiveInstrumentView.m_offlineBmpLateral, m_scaleMatrix, paint2 );
        }

        if( LiveInstrumentView.m_offlineBmpLateral2 != null )
        {
            canvas.drawBitmap( LiveInstrumentView.m_offlineBmpLateral2, m_scaleMatrix, paint3 );
        }

    }


    // scales value to 0..1 of max and moves last a third of the way towards it
    protected float calcValue( float value, float max, float last )
    {
        // Values at or above max, and NaN (the comparison fails), become a full 1; negative values
        // become 0.
        if( value < max )
        {
            value = value / max;
        }
        else
        {
            value = 1;
        }

        if( value <= 0 )
        {
            value = 0;
        }

        float inc = ( value - last );

        int i = 3;

        float stepAnimation = inc / i;

        // Since the step is a third of the gap, this holds only when the gap is already zero, so
        // the fraction closes geometrically. For example, a target of 0.4615 from 0 gives 0.1538,
        // then 0.2564, then 0.3248.
        if( Math.abs( value - last ) <= Math.abs( stepAnimation ) )
        {
            return value;
        }
        else
        {
            return last + stepAnimation;
        }
    }

    //endregion



    protected void resetData()
    {
        // Clears targets, eased fractions and lateral values, then resets every text to "0", or to
        // "0.0" for the two float-formatted sectors.
        m_speed = 0.0f;
        m_accelLongNegative = 0.0f;
        m_accelLongPositiveValue = 0.0f;
        m_accelLateralNegativeValue = 0.0f;
        m_accelLateralPositiveValue = 0.0f;
        m_brakingValue = 0.0f;
        m_gasPedalValue = 0.0f;
        m_revolutionValue = 0.0f;

        m_gasPedalValueLast = 0.0f;
        m_accelLongNegativeValueLast = 0.0f;
        m_revolutionValueLast = 0.0f;
        m_accelLongPositiveValueLast = 0.0f;
        m_speedValueLast = 0.0f;
        m_brakingValueLast = 0.0f;
        m_accelLateralPositiveValueLast = 0.0f;
        m_accelLateralNegativeValueLast = 0.0f;

        m_sectorValues[ 0 ].setValue( m_accelLongNegative, false );
        m_sectorValues[ 1 ].setValue( m_revolutionValue, true );
        m_sectorValues[ 2 ].setValue( m_brakingValue, true );
        m_sectorValues[ 3 ].setValue( m_accelLongPositiveValue, false );
        m_sectorValues[ 4 ].setValue( m_gasPedalValue, true );
        m_sectorValues[ 5 ].setValue( m_speed, true );
    }

    /**
     * Holds the text for one wedge: the two label lines are painted into m_bmpLabel by setOnline,
     * and renderDigit rebuilds m_bmpCache from the value text plus that label bitmap only when
     * m_repaintValue is set.
     */
    protected class SectorValue
    {
        protected float m_sectorValue;

        protected TextPaint m_textPainter = new TextPaint();
        protected int m_sectorIndex = 0; // sector 0..5
        protected int m_sectorValuePosX = 0;
        protected int m_sectorValuePosY = 0;

        //<editor-fold desc="Label Paints">
        protected String m_segmentLabel1 = "";
        protected String m_segmentLabel2 = "";
        /**
         * Layout inside the 218x174 bitmaps: texts centered at x 109, value baseline at y 87,
         * label baselines at 115 and 141.
         */
        protected int m_relLabelPosX = ( INSTRUMENT_VALUE_WIDTH / 2 );
        protected int m_relLabelPosY = ( INSTRUMENT_VALUE_HEIGT );
        protected int m_relLabel1PosY = m_relLabelPosY + 28;
        protected int m_relLabel2PosY = m_relLabel1PosY + 26;

        public Paint m_paintValue;
        public Paint m_paintLabel1;
        public Paint m_paintLabel2;
        protected Paint m_paintBmp;
        //</editor-fold>

        //<editor-fold desc="Bitmaps">
        protected Bitmap m_bmpLabel;
        protected Bitmap m_bmpCache;
        protected Canvas m_cacheCanvas;
        protected TextView m_textViewForClipping;
        //</editor-fold>

        protected String m_sectorValueFormatted = "0";
        protected float m_valueTextSize = 0.0f;
        protected float m_valueLabel1 = 0.0f;
        protected float m_valueLabel2 = 0.0f;

        /**
         * Field initializers run before the constructor body and read the enclosing instance's
         * m_context; each instance loads its own copy of all three fonts.
         */
        protected Typeface m_fontValue = Typeface.createFromAsset( m_context.getAssets(), CUSTOM_FONT_LIFE_INSTRUMENT_VALUE );
        protected Typeface m_fontLabel1 = Typeface.createFromAsset( m_context.getAssets(), CUSTOM_FONT_LIFE_INSTRUMENT_LABEL1 );
        protected Typeface m_fontLabel2 = Typeface.createFromAsset( m_context.getAssets(), CUSTOM_FONT_LIFE_INSTRUMENT_LABEL2 );

        /**
         * Set by setValue and setOnline, cleared by renderDigit once the cache is rebuilt.
         */
        protected AtomicBoolean m_repaintValue;

        public SectorValue(int currSegmentIndex, String currLabel, String currSubLabel )
        {
            m_sectorIndex = currSegmentIndex;

            m_bmpLabel = Bitmap.createBitmap( INSTRUMENT_VALUE_WIDTH, INSTRUMENT_VALUE_HEIGT * 2, Bitmap.Config.ARGB_8888);
            m_bmpCache = Bitmap.createBitmap( INSTRUMENT_VALUE_WIDTH, INSTRUMENT_VALUE_HEIGT * 2, Bitmap.Config.ARGB_8888);

            m_cacheCanvas = new Canvas( m_bmpCache );

            m_textViewForClipping = new TextView( MainActivity.getInstance().getApplicationContext() );
            m_textViewForClipping.setLayoutParams( new FrameLayout.LayoutParams( INSTRUMENT_VALUE_WIDTH, INSTRUMENT_VALUE_HEIGT * 2) );

            m_textViewForClipping.setSingleLine();
            m_textViewForClipping.setMaxLines( 1 );
            m_textViewForClipping.setHorizontallyScrolling( true );
            m_textViewForClipping.setEllipsize( TextUtils.TruncateAt.END );

            // Anchor points in the 670 space where the value baseline center lands; they match the
            // rotated wedge positions, for example index 0 at top center (335, 128).
            switch( m_sectorIndex ) {
                case 0:
                    m_sectorValuePosX = 335;
                    m_sectorValuePosY = 128;
                    break;
                case 1:
                    m_sectorValuePosX = 504;
                    m_sectorValuePosY = 253;
                    break;
                case 2:
                    m_sectorValuePosX = 504;
                    m_sectorValuePosY = 427;
                    break;
                case 3:
                    m_sectorValuePosX = 335;
                    m_sectorValuePosY = 545;
                    break;
                case 4:
                    m_sectorValuePosX = 165;
                    m_sectorValuePosY = 427;
                    break;
                case 5:
                    m_sectorValuePosX = 165;
                    m_sectorValuePosY = 253;
                    break;
                default:break;
            }

            final Resources r = m_context.getResources();

            // With the pixel unit, applyDimension returns the number unchanged, so sizes are 78,
            // 25 and 25 pixels on any display.
            m_valueTextSize = TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_PX, 78, r.getDisplayMetrics() );
            m_valueLabel1 = TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_PX, 25, r.getDisplayMetrics() );
            m_valueLabel2 = TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_PX, 25, r.getDisplayMetrics() );

            m_paintValue = new Paint();
            m_paintValue.setColor( Color.WHITE );
            m_paintValue.setTextAlign( Paint.Align.CENTER );
            m_paintValue.setFlags( Paint.ANTI_ALIAS_FLAG );
            m_paintValue.setTypeface( m_fontValue );
            m_paintValue.setTextSize( m_valueTextSize );
            m_paintValue.setStyle( Paint.Style.FILL_AND_STROKE );
            m_paintValue.setShadowLayer(6.0f, 6.0f, 6.0f, 0x88000000);

            // The copy carries over color, center alignment, anti-alias flag, fill style and
            // shadow from the value paint; only typeface and size change.
            m_paintLabel1 = new Paint( m_paintValue );
            m_paintLabel1.setTypeface( m_fontLabel1 );
            m_paintLabel1.setTextSize( m_valueLabel1 );

            m_paintLabel2 = new Paint( m_paintValue );
            m_paintLabel2.setTypeface( m_fontLabel2 );
            m_paintLabel2.setTextSize( m_valueLabel2 );

            m_paintBmp = new Paint();
            m_paintBmp.setFlags( Paint.ANTI_ALIAS_FLAG );
            m_paintBmp.setFilterBitmap( true );

            m_repaintValue = new AtomicBoolean( true );

            m_segmentLabel1 = currLabel;
            m_segmentLabel2 = currSubLabel;

        }

        /**
         * Colors all three paints, redraws the label bitmap with them, and forces a cache rebuild;
         * until this runs, no labels are painted into the label bitmap.
         */
        public void setOnline( boolean currOnline )
        {
            int color = 0;
            if( currOnline )
            {
                color = Color.WHITE;
                m_paintValue.setColor( color );
                m_paintLabel1.setColor( color );
                m_paintLabel2.setColor( color );
            }
            else
            {
                color = 0xFFA5A4A4;
                m_paintValue.setColor( color );
                m_paintLabel1.setColor( color );
                m_paintLabel2.setColor( color );
            }

            // The same lock is taken by renderDigit while it copies m_bmpLabel, so a half-drawn
            // label bitmap is not composited.
            synchronized( m_bmpLabel )
            {
                Canvas cv = new Canvas( m_bmpLabel );
                cv.drawColor( 0x00000000, PorterDuff.Mode.CLEAR );

                //<editor-fold desc="Draw labels">
                CharSequence clippedString = null;
                int width = m_bmpLabel.getWidth();

                // The first label is shortened with an ending ellipsis to 109 pixels, measured
                // with m_textPainter, a default TextPaint rather than m_paintLabel1.
                clippedString = TextUtils.ellipsize(m_segmentLabel1.toString(), m_textPainter, width / 2, TextUtils.TruncateAt.END);
                cv.drawText( clippedString.toString() , m_relLabelPosX, m_relLabel1PosY, m_paintLabel1 );

                // The speed unit line is re-read from DataPool on every call, so a unit change
                // shows after the next setMode.
                if( m_sectorIndex == 5 )
                {
                    if( DataPool.getSpeedUnit().equals( DataPool.ESpeedUnit.KM ) )
                    {
                        m_segmentLabel2 = Utils.getString( R.string.liveInstrument_SPEED_UNIT );
                    }
                    else
                    {
                        m_segmentLabel2 = Utils.getString( R.string.liveInstrument_SPEED_UNIT_IMPERIAL );
                    }
                }

                cv.drawText( m_segmentLabel2, m_relLabelPosX, m_relLabel2PosY, m_paintLabel2 );

            }

            m_repaintValue.set( true );
        }

        /**
         * Stores the value and requests a repaint only if the text changes; for example, a speed
         * of 59.2 then 59.8 both format as "59", so the second call triggers no redraw.
         */
        public synchronized void setValue( float currSectorValue, boolean formatInt )
        {
            m_sectorValue = currSectorValue;
            // The int cast truncates toward zero, so -0.7 shows as "0"; otherwise Java's float
            // string is used, such as "0.0".
            String formatted = formatInt ? ( (int)m_sectorValue ) + "" : m_sectorValue + "";
            if( !m_sectorValueFormatted.equals( formatted ) )
            {
                m_sectorValueFormatted = formatted;
                m_repaintValue.set( true );
            }
        }

        /**
         * Rebuilds the cached composite only when flagged, then blits it each frame so the anchor
         * point lands on the sector position.
         */
        public void renderDigit( Canvas canvas )
        {
            if( m_repaintValue.get() )
            {
                // both bitmaps are exactly equal in size

                m_cacheCanvas.drawColor( 0x00000000, PorterDuff.Mode.CLEAR );
                m_cacheCanvas.drawText( m_sectorValueFormatted, m_relLabelPosX, m_relLabelPosY, m_paintValue );

                synchronized( m_bmpLabel )
                {
                    // Labels are composited over the freshly drawn value; both bitmaps are
                    // 218x174, so drawing at 0,0 aligns them.
                    m_cacheCanvas.drawBitmap( m_bmpLabel, 0,0, m_paintBmp );
                }

                m_repaintValue.set( false );
            }

            // The cache is offset so its point (109, 87) lands on the anchor; for index 0 that is
            // (335 - 109, 128 - 87) = (226, 41).
            canvas.drawBitmap( m_bmpCache, m_sectorValuePosX - m_relLabelPosX, m_sectorValuePosY - m_relLabelPosY, m_paintBmp );

        }



    }
}
