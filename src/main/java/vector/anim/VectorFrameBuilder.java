package vector.anim;

import app.angle.AngleUtil;
import geometry.Point;
import geometry.Range;
import app.logging.DebugLog;
import app.motion.Animator;
import app.race.TrackController;
import app.random.Rng;
import app.transform.Rotation;
import collection.ObjectList;

public final class VectorFrameBuilder {

    public static final VectorFrameBuilder DEFAULT = new VectorFrameBuilder();


    public final Animator shiftOnly = new Animator(2, 0);
    public final Animator shiftAndRotate = new Animator(2, 0);


    public final Rotation rotation = Rotation.INSTANCE;


    /**
     * @param points
     * @return
     */
    public static ObjectList toPointList(int[][] points) {

        try {

            // An empty point set is rejected, and the exception is rethrown unchecked.
            if (points.length == 0) {
                throw new Exception("Not Points Provided");
            }


            ObjectList pointList = new ObjectList(points.length);

            for (int index = 0; index < points.length; index++) {
                // Only the first two values of each point are used.
                pointList.add(Range.INSTANCE.point(points[index][0], points[index][1]));
            }

            return pointList;
        } catch (Throwable t) { throw rethrow(t);}
    }

    /**
     * @param points - set of points from which to build a frame
     * @param framePoints - raw points, 1000 marks a break
     * @param mode - rotates the frame when it is shiftAndRotate
     * @return
     */
    public final ObjectList buildFrame(
        ObjectList points,
        int[][] framePoints,
        Animator mode) {

        // Splits framePoints at 1000 markers and shifts each segment by its own random offset.
        // Markers are kept, so strip breaks survive.
        ObjectList newFrame = new ObjectList();

        // BUILD NEW FRAME
        for (int index = 0; index < framePoints.length; ) {

            ObjectList segment = new ObjectList();

            // WHILE DOES NOT MEET INSTRUCTION
            while (framePoints[index][0] != 1000) {

                segment.add(
                    points.items[index]);

                index++;

                if (index >= framePoints.length) {
                    break;
                }
            }


            /** 
             * PATH: TRANSLATION AND OPTIONAL ROTATION
             */

            // THE AREA TO DEFORMING THE FIGURE
            int xMax = 6;
            // These bound the random shift applied to each segment.
            int yMax = 6;

            Rng rng = Rng.INSTANCE;
            // The x shift is negated and the y shift is not.
            int xValue = -rng.next(xMax);
            int yValue = rng.next(yMax);

            AngleUtil angleUtil = AngleUtil.INSTANCE;

            ObjectList points1 = new ObjectList();
            int segmentSize = segment.size;

            for (int subindex = 0; subindex < segmentSize; subindex++) {

                Point point = (Point) segment.items[subindex];
                point = 
                    point.x() != 1000 ?
                    Range.INSTANCE.point(
                        point.x() + xValue,
                        point.y() + yValue) :
                    point;

                points1.add(point);
            }


            // ROTATION
            if (mode == shiftAndRotate) {

                TrackController controller = new TrackController(points1);
                controller.transformPoints(rotation.transforms.create(rotation.angles.get(60)));
                points1 = (ObjectList) controller.store;
            }

            segment = points1;


            // ADDING ONE COLLECTION OF POINTS TO ANOTHER
            int segmentCount = segment.size;

            for (int subindex = 0; subindex < segmentCount; subindex++) {
                newFrame.add(segment.items[subindex]);
            }


            // The last segment ran to the end without a marker, so nothing remains to copy.
            if (index >= framePoints.length) {
                break;
            }

            int x = framePoints[index][0];

            // COPY THE BREAK MARKER
            if (x == 1000) {
                // The marker point is taken from the input frame, not rebuilt from framePoints.
                newFrame.add(points.items[index]);
                index++;
            }
        }

        return newFrame;
    }

    /**
     * @param framePoints - processed frame
     * @param mode - shiftOnly, or shiftAndRotate to rotate the frames too
     * @return
     */
    public final int[][][] buildFrames(
        int[][] framePoints,
        Animator mode)
    {
        try {

            // FRAMES AND AVAILABLE POINTS
            ObjectList frames = new ObjectList(6);

            // ORIGINAL POINTS
            frames.add(
                toPointList(framePoints));

            // FRAMES
            for (int frameIndex = 0; frameIndex < 6; frameIndex++) {

                ObjectList points = (ObjectList) frames.items[frameIndex];
                frames.add(buildFrame(
                    points,
                    framePoints,
                    mode));
            }

            // The output uses the original frame's point count.
            return DebugLog.toFrames(frames,
                    ((ObjectList) frames.items[0]).size);
        } catch (Exception e) {
            throw e;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
