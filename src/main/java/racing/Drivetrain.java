/*
 * Runs a primary gear animation and four follower animations, and keeps four ratio tables in step
 * with the primary gear's angle. A shift does not move the primary gear at once. It changes
 * gearOffset and shifts the front and rear axles two steps. processTick later moves the offset
 * onto the primary gear one step per loop pass, shifting the axles back and the wheels forward.
 * getPosition and getCount report the primary gear as if the pending offset were already applied,
 * while reset, setGear, setRatio and setLevel clear the offset, update the primary gear,
 * recalculate, then pass the same value to the followers.
 */
package racing;

import platform.GraphicsContext;

import app.angle.Angle;
import app.angle.AngleIndex;
import vector.anim.BaseAnimation;
import vector.anim.RendererFactory;
import model.direction.Direction;
import ratio.RatioTable;
import sim.Simulated;
import graphics.sprite.SpriteUtil;
import store.BaseStore;

public final class Drivetrain extends BaseAnimation implements Simulated {
	
	/**
	 * The base tables keep the tables passed in, and the ratio tables are clones that recalculate
	 * rewrites from them for the current primary angle.
	 */
	public final RatioTable baseA;
    public final RatioTable baseB;
    public final RatioTable baseC;
    public final RatioTable baseD;
    public final RatioTable ratioA;
    public final RatioTable ratioB;
    public final RatioTable ratioC;
    public final RatioTable ratioD;
    /**
     * One shared Angle that getPosition rewrites and returns on every call, so a caller holding it
     * sees each later value.
     */
    public final Angle gearPosition = Angle.create((short) 90);
    public final BaseAnimation primaryGear;
    public final BaseAnimation frontAxle;
    public final BaseAnimation rearAxle;
    public final BaseAnimation leftWheel;
    public final BaseAnimation rightWheel;
    /**
     * Shift steps requested but not yet applied to the primary gear: positive means up, negative
     * means down.
     */
    public int gearOffset;
    
    public final SpriteUtil shiftTable = SpriteUtil.plainInstance;

    public Drivetrain(RendererFactory primaryGear, RendererFactory frontAxle, RendererFactory rearAxle, RendererFactory leftWheel, RendererFactory rightWheel, RatioTable ratioA, RatioTable ratioB, RatioTable ratioC, RatioTable ratioD) {
    	// Each factory's renderer must be a BaseAnimation, or the cast throws ClassCastException.
    	this.primaryGear = (BaseAnimation) primaryGear.createRenderer();
        this.frontAxle = (BaseAnimation) frontAxle.createRenderer();
        this.rearAxle = (BaseAnimation) rearAxle.createRenderer();
        this.leftWheel = (BaseAnimation) leftWheel.createRenderer();
        this.rightWheel = (BaseAnimation) rightWheel.createRenderer();
        // The clones stay separate so apply can rebuild them from the unchanged originals, and the
        // recalculate at the end aligns them with the primary gear's starting angle.
        this.ratioA = ratioA.clone();
        this.ratioB = ratioB.clone();
        this.ratioD = ratioD.clone();
        this.ratioC = ratioC.clone();
        this.baseB = ratioB;
        this.baseA = ratioA;
        this.baseD = ratioD;
        this.baseC = ratioC;
        this.recalculate();
    }

    /**
     * Adds gearOffset steps to the primary angle and wraps the sum through toFrameAngle. For
     * example, angle 10, step 4 and offset 2 give toFrameAngle(18).
     */
    @Override
    public final Angle getPosition() {
    	Angle position = this.primaryGear.getPosition();
        short angle = position.angle;

        int offset = this.gearOffset * position.step.value;

        this.gearPosition.angle = shiftTable.toFrameAngle(angle + offset);

        return this.gearPosition;
    }

    /**
     * Maps 540 minus the primary angle through toFrameAngle and applies each base table at that
     * angle into its clone. It must run after every change to the primary gear, so the reset,
     * setGear, setRatio, setLevel and processTick paths call it before touching the followers.
     */
    public final void recalculate() {
    	short angle = this.primaryGear.getPosition().angle;
        angle = shiftTable.toFrameAngle(540 - angle);

        this.ratioA.apply(angle, this.baseA);
        this.ratioB.apply(angle, this.baseB);
        this.ratioC.apply(angle, this.baseC);
        this.ratioD.apply(angle, this.baseD);
    }

    @Override
    public final int getSpeed() {
    	return this.primaryGear.getSpeed();
    }

    /**
     * Reports the same value as getSpeed, which comes from the primary gear.
     */
    @Override
    public final int getRpm() {
    	return this.getSpeed();
    }

    @Override
    public final void reset(Direction direction) {
    	this.gearOffset = 0;
        this.primaryGear.reset(direction);
        this.recalculate();
        this.frontAxle.reset(direction);
        this.rearAxle.reset(direction);
        this.leftWheel.reset(direction);
        this.rightWheel.reset(direction);
    }

    @Override
    public final void setGear(AngleIndex gear) {
    	this.gearOffset = 0;
        this.primaryGear.setGear(gear);
        this.recalculate();
        this.frontAxle.setGear(gear);
        this.rearAxle.setGear(gear);
        this.leftWheel.setGear(gear);
        this.rightWheel.setGear(gear);
    }

    @Override
    public final void setRatio(short ratio) {
    	this.gearOffset = 0;
        this.primaryGear.setRatio(ratio);
        this.recalculate();
        this.frontAxle.setRatio(ratio);
        this.rearAxle.setRatio(ratio);
        this.leftWheel.setRatio(ratio);
        this.rightWheel.setRatio(ratio);
    }

    /**
     * The primary gear is not moved here. The axles go up two steps per offset step, and
     * processTick later shifts them back down one step as it moves the primary gear.
     */
    @Override
    public final void shiftUp() {
        this.gearOffset++;

        this.frontAxle.shiftUp();
        this.frontAxle.shiftUp();
        this.rearAxle.shiftUp();
        this.rearAxle.shiftUp();
    }

    @Override
    public final void shiftDown() {
        this.gearOffset--;

        this.frontAxle.shiftDown();
        this.frontAxle.shiftDown();
        this.rearAxle.shiftDown();
        this.rearAxle.shiftDown();
    }

    /**
     * Only the primary gear is drawn; the followers are not rendered here.
     */
    @Override
    public final void render(GraphicsContext canvas, int width, int height) {
        this.primaryGear.render(canvas, width, height);
    }

    @Override
    public final void setLevel(int level) {
    	this.gearOffset = 0;
        this.primaryGear.setLevel(level);
        this.recalculate();
        this.frontAxle.setLevel(level);
        this.rearAxle.setLevel(level);
        this.leftWheel.setLevel(level);
        this.rightWheel.setLevel(level);
    }

    /**
     * Counts the pending offset as already applied, so one shiftUp raises the result by one before
     * processTick runs.
     */
    @Override
    public final int getCount() {
    	return this.primaryGear.getCount() + this.gearOffset;
    }

    // Moves the pending gear offset onto the primary gear one step at a time.
    @Override
    public final void processTick(BaseStore userMessage) {
    	// Loops while the front axle's count differs from the primary gear's. Each pass uses up
    	// one unit of gearOffset: it shifts the primary gear that way, recalculates, shifts the
    	// axles the opposite way, and shifts the wheels the same way.
    	while (this.frontAxle.getCount() != this.primaryGear.getCount()) {
            if (this.gearOffset > 0) {
                this.gearOffset--;

                this.primaryGear.shiftUp();
                this.recalculate();
                this.frontAxle.shiftDown();
                this.rearAxle.shiftDown();
                this.leftWheel.shiftUp();
                this.rightWheel.shiftUp();
            } else if (this.gearOffset < 0) {
                this.gearOffset++;

                this.primaryGear.shiftDown();
                this.recalculate();
                this.frontAxle.shiftUp();
                this.rearAxle.shiftUp();
                this.leftWheel.shiftDown();
                this.rightWheel.shiftDown();
            }
        }
    }
}
