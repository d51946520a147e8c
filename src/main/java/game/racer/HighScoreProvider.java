/*
 * Supplies two score tables for the current track: slot 0 is a personal local table and slot 1 is
 * a world table. The local table is looked up in, or added to, the static LocalHighScores cache
 * under the key "Track_<level>". The world table is built from a GameInfo that is remembered per
 * curve value of the level in two static parallel lists. Any exception is logged and the shared
 * empty score set is returned instead.
 */
package game.racer;

import android.util.Log;

import highscores.HighScores;
import highscores.HighScoresFactory;
import highscores.LocalHighScores;
import highscores.NoHighScores;
import highscores.ScoreOrder;

import java.util.Hashtable;

public final class HighScoreProvider
	implements HighScoresFactory
{

  @Override
  public final HighScores[] getHighScores(
    session.GameInfo trackHandle)
  {
    try
    {
      // The level number becomes both the cache key and the visible title; for example, level 3
      // gives "Track_3" and "Track 3 Best Times".
      String trackId = Integer.toString(trackHandle.currentLevel);
      String gameId = "Track_" + trackId;

      StringBuilder trackTextBuffer = new StringBuilder();
      trackTextBuffer.append("Track ");
      trackTextBuffer.append(trackId);
      trackTextBuffer.append(" Best Times");

      final String personalName = "Personal " + trackTextBuffer.toString();
      // The same ordering object is given to the local table; the world table receives
      // Boolean.TRUE separately.
      final ScoreOrder order = new ScoreOrder(false);

      HighScores personalScores;
      // The cache is a static Hashtable reached from any caller, so the lookup and the insert run
      // under one lock on LocalHighScores.class and a track's table is created only once.
      synchronized (LocalHighScores.class)
      {
        final Hashtable cache = LocalHighScores.cache;
        personalScores = (HighScores) cache.get(gameId);
        if (personalScores == null)
        {
          personalScores = new LocalHighScores(gameId, personalName, "Time", order);
          cache.put(personalScores.id, personalScores);
        }
      }

      // Both slots are written into the instance's own array on every call, so each returned array
      // is this same object and a later call overwrites what an earlier caller holds.
      scores[0] = personalScores;

      final Integer level =
        numbers.Curve.INSTANCE.get(
          trackHandle.currentLevel);

      // cachedLevels and cachedTracks are static parallel lists. A level seen before reuses
      // the GameInfo stored at the same index.
      if (cachedLevels.contains(level))
      {
        final int index =
          cachedLevels.indexOf(
            level
          );

        trackHandle = (session.GameInfo) cachedTracks.get(index);
      }
      else
      {
        cachedLevels.add(
          level
        );

        // A new level normally stores the caller's GameInfo. If that same object is already stored
        // for another level, a copy with the same fields is stored and used instead, so different
        // levels never share one entry.
        if (!cachedTracks.contains(trackHandle))
        {
          cachedTracks.add(trackHandle);
        }
        else
        {
          final session.GameInfo trackHandleClone =
              new session.GameInfo(
              trackHandle.gameType,
              trackHandle.mode,
              trackHandle.options,
              trackHandle.highestLevel,
              trackHandle.currentLevel);

          cachedTracks.add(trackHandleClone);

          trackHandle = trackHandleClone;
        }
      }

      scores[1] =
        worldscores.WorldHighScores.create(
          ScoreInfo.INSTANCE,
          trackHandle,
          "World " + trackTextBuffer.toString(),
          "Time",
          Boolean.TRUE);

      return scores;
    }
    catch (Exception e)
    {
      synchronized (logging.LogUtil.class)
      {
        Log.i("org.sampleworks", logging.LogFormatter.INSTANCE.format(
          "createHighScores", "Exception", e));
      }

      // On failure the caller gets the shared empty high-score array, not a partly filled scores
      // array.
      return NoHighScores.INSTANCE.highScores;
    }
  }

  /**
   * Parallel to cachedTracks: index i of one list belongs with index i of the other, so both must
   * only grow together.
   */
  public static collections.ObjectList cachedLevels =
		  new collections.ObjectList();
  public static collections.ObjectList cachedTracks =
		  new collections.ObjectList();

  public HighScores[] scores =
    new HighScores[2];

}
