/*
 * Runs one race level: it builds the track, racers, HUD and item processing, then steps through
 * red, yellow and start light states into play. It records each finish into four result lines and
 * ends the race, or projects finish times for the AI racers once every human has finished. After
 * the race it alternates results and high scores during intermission. Game-state changes choose
 * the background. The notification line cycles queued messages, then looping ones, then a default.
 * buildGame must run before drawing or finishing, because racers, playerRacer and textRenderer are
 * set there and in initGame, and resultLines comes from prepare.
 */
package game.racer;

import android.util.Log;

import collection.ObjectList;

import controls.Controllable;
import controls.InputHandler;
import controls.ScoresProcessor;

import features.InputFeatures;

import input.InputModeTypes;
import input.InputSettings;

import app.widget.ElementHandle;

import app.tile.TileListener;

import pickups.Pickup;

import scenes.IntermissionBackground;

import sound.MusicPlayer;
import sound.SoundPlayer;

public final class RaceGame extends core.BaseGame implements TileListener
{
  public static final state.GameState startGameState =
    state.GameStateFactory.getInstance("START_GAME_STATE");

  public static final state.GameState yellowLightGameState =
    state.GameStateFactory.getInstance("YELLOW_LIGHT_GAME_STATE");

  public static final state.GameState redLightGameState =
    state.GameStateFactory.getInstance("RED_LIGHT_GAME_STATE");

  public String[] resultLines;
  public race.Racer[] racers;
  public race.PlayerRacer playerRacer;
  public text.CenteredTextRenderer textRenderer;
  public paint.Paintable activeScreen;
  public StatusWidget raceStartScreen;
  /**
   * Counts racers who have not yet been recorded; set to the racer count when the level is built
   * and lowered once per recordFinish.
   */
  public int remainingRacers;
  /**
   * Human racers still to finish; when it reaches zero with auto-finish enabled, the AI results
   * are computed.
   */
  public int finishCountdown;
  public common.Game raceHelper;

  /**
   * The play area length is nineteen screen ranges; for example, a range from 0 to 100 gives 1900.
   */
  public final int trackLength =
    (screen.ScreenInfo.INSTANCE.range.max.intValue()
      - screen.ScreenInfo.INSTANCE.range.min.intValue())
      * 19;

  public paint.Paintable hudScreen = blank.EmptyPaintable.INSTANCE;

  public final app.widget.Component[] worldObjects = new app.widget.Component[2];

  /**
   * Portion sizes reported to the loading timer; buildGame lowers this to 4 when it updates scores
   * for an input game.
   */
  public int loadingProgress = 20;

  public String trackName = "";
  public String qualifyingMessage = "";

  public backdrop.Background idleBackground = backdrop.Background.NONE;
  public backdrop.Background startBackground = backdrop.Background.NONE;
  public backdrop.Background yellowBackground = backdrop.Background.NONE;
  public backdrop.Background redBackground = backdrop.Background.NONE;

  public final messages.NotificationDisplay notification =
    new messages.NotificationDisplay(colors.BasicColorSet.INSTANCE.highlight);

  public final ScoresProcessor eventDispatcher =
    new ScoresProcessor(new app.view.SoundQueue(this));

  public final colors.ColorChangeEvent colorChange =
    new colors.ColorChangeEvent(this);

  public int defaultColor = layerManager.foregroundColor.rgb;
  public final int highlightColor = colors.BasicColorSet.INSTANCE.highlight.rgb;

  /**
   * Scratch list that calculateAIPlayers clears and refills in finish-time order on each call.
   */
  public ObjectList racePositions = new ObjectList();
  public final common.Game positionComparator = new common.Game(17, 0);
  /**
   * Reused by recordFinish for every result line and emptied before each use.
   */
  public StringBuffer resultBuilder = new StringBuffer();

  public RaceGame(
    graphics.CommandRunner host,
    world.WorldLayerManager manager)
  {
    super(host, manager, new HighScoreProvider(), new setup.GameSetup(), false);
  }

  /**
   * The results state always shows the qualify message. The scores state paints the intermission
   * screen and shows the message only while the flash counter is below 4. Every other state draws
   * nothing.
   */
  @Override
  public final void paintGameStateMessage(final platform.GraphicsContext aGraphics)
  {
    final state.GameState lastGameState = this.gameState;

    if (lastGameState != scenes.GameStates.RESULTS)
    {
      if (lastGameState != scenes.GameStates.SCORES)
      {
        return;
      }

      this.highScoresPaintable.color = this.layerManager.foregroundColor;
      this.intermissionPaintable.paint(aGraphics);

      if (this.flashTimer.counter.count >= 4)
      {
        return;
      }
    }

    paintStartMessage(aGraphics);
  }

  @Override
  public final void paintIntermissionInfo(final platform.GraphicsContext aGraphics)
  {
    final state.GameState lastGameState = this.gameState;
    final session.IntermissionStates stateInfo = session.IntermissionStates.INSTANCE;

    // Both results states show a header and one line per finishing place. Line i holds place i + 1
    // and is drawn at row -i-1, so the lines stack beneath the header, and the player's own place
    // is highlighted.
    if (lastGameState == stateInfo.showResults ||
        lastGameState == scenes.GameStates.RESULTS)
    {
      textRenderer.draw(aGraphics, "Results", 0);

      for (int index = 0; index < resultLines.length; index++)
      {
        aGraphics.setColor(index + 1 == playerRacer.position ?
          this.highlightColor : this.defaultColor);

        textRenderer.draw(
          aGraphics,
          resultLines[index],
          -index - 1
          );
      }

      // The default color is restored so text drawn later is not left highlighted.
      aGraphics.setColor(this.defaultColor);

      if (!playerRacer.qualified)
      {
        return;
      }
    }
    else
    {
      if (lastGameState != stateInfo.showHighScores)
      {
        return;
      }

      this.highScoresPaintable.color = this.layerManager.foregroundColor;
      this.intermissionPaintable.paint(aGraphics);

      // In the high-score view the continue prompt shows only while the flash counter is below 4
      // and the player qualified, so it flashes and is hidden for a racer who did not qualify.
      if ((this.flashTimer.counter.count >= 4) ||
        (!playerRacer.qualified))
      {
        return;
      }
    }

    // No continue message on the last level
    final session.GameInfo gameInfo = this.layerManager.gameInfo;
    if (gameInfo.currentLevel >= gameInfo.highestLevel)
    {
      return;
    }

    textRenderer.draw(aGraphics, "Generate Game Input", 3);
    textRenderer.draw(aGraphics, "To Continue", 2);
  }

  @Override
  public final void processIntermissionGameState()
  {
    // On the first pass of an intermission the flag is set and the results view is shown;
    // buildGame clears the flag again for the next level.
    if (!this.intermissionStarted.value)
    {
      synchronized (logging.LogUtil.class)
      {
        Log.i("org.sampleworks", logging.LogFormatter.INSTANCE.format(
          "processIntermissionGameState", "Intermission Started", null));
      }

      this.intermissionStarted.set(true);
      this.setGameState(
        session.IntermissionStates.INSTANCE.showResults);
    }

    final long intermissionTime =
      this.stateTimer.getElapsed();

    // Once more than 4000 ms have elapsed by the state timer, the screen alternates: results
    // switch to high scores, whose paintable becomes active, and high scores switch back to
    // results with a blank paintable. Other states are left alone.
    if (intermissionTime > 4000)
    {
      final session.IntermissionStates stateInfo = session.IntermissionStates.INSTANCE;

      if (this.gameState == stateInfo.showResults)
      {
        this.setGameState(
          stateInfo.showHighScores);

        this.intermissionPaintable = this.highScoresPaintable;
      }
      else if (this.gameState == stateInfo.showHighScores)
      {
        this.setGameState(
          stateInfo.showResults);

        this.intermissionPaintable =
          blank.EmptyPaintable.INSTANCE;
      }
    }

    // Score events are processed only while scores are visible.
    if (this.scoresVisible)
    {
      this.eventDispatcher.process();
    }
  }

  @Override
  public final void processGame() throws Exception
  {
    final messages.NotificationDisplay selector = this.notification;

    // Show the next queued message, else cycle the repeating ones, else the default text
    if (selector.displayTimer.isComplete(selector.timeHelper.time))
    {
      // Queued entries are taken off the front of three parallel lists (text, seconds, color),
      // which must stay the same length. Text is centered: a 240-pixel display with a 100-pixel
      // string gives x = 70.
      if (selector.queue.size() > 0)
      {
        final String message = selector.text =
          (String) selector.queue.texts.remove(0);

        final int x = selector.x =
          (display.DisplaySize.INSTANCE.lastSize[0]
            - text.TextStyle.INSTANCE.font.stringWidth(message)) >> 1;

        final render.Position position = selector.position;
        position.x = x;
        position.y = selector.y;

        final int delay =
          ((Integer) selector.queue.seconds.remove(0)).intValue() * 1000;

        // A queued entry with zero seconds still shows for 500 ms; for example, 3 seconds gives
        // 3000 ms.
        selector.displayTimer.delay = delay == 0 ? 500 : delay;
        selector.color =
          (colors.BasicColor) selector.queue.colors.remove(0);
      }
      else if (selector.loop.size() > 0)
      {
        // Looping entries are read in place, not removed, and loopIndex advances after each one so
        // the next expiry shows the next entry.
        final int index = selector.loopIndex.value;

        final String message = selector.text =
          (String) selector.loop.texts.objectArray[index];

        final int x = selector.x =
          (display.DisplaySize.INSTANCE.lastSize[0]
            - text.TextStyle.INSTANCE.font.stringWidth(message)) >> 1;

        final render.Position position = selector.position;
        position.x = x;
        position.y = selector.y;

        final Integer seconds =
          (Integer) selector.loop.seconds.objectArray[index];

        selector.displayTimer.delay = seconds.intValue() * 1000;
        selector.color =
          (colors.BasicColor) selector.loop.colors.objectArray[index];

        selector.loopIndex.next();
      }
      else
      {
        selector.text = selector.defaultText;
      }
    }

    // Notification handling runs before the base game step on every frame.
    super.processGame();
  }

  @Override
  public final void processLevel() throws Exception
  {
    // Item processing (or its no-op form chosen in buildGame) runs before the base level step, so
    // raceHelper must already be set.
    raceHelper.process(this.layerManager);
    super.processLevel();
  }

  @Override
  public final void setGameState(
    final state.GameState gameState)
  {
    // The base state change comes first; the background is then chosen from the state just stored,
    // and any state not listed gets no background.
    super.setGameState(gameState);

    backdrop.Background back =
      backdrop.Background.NONE;

    if (this.gameState == state.GameState.PLAYING)
    {
      back = this.defaultBackground;
    }
    else if (this.gameState == startGameState)
    {
      back = this.startBackground;
    }
    else if (this.gameState == yellowLightGameState)
    {
      back = this.yellowBackground;
    }
    else if (this.gameState == redLightGameState)
    {
      back = this.redBackground;
    }
    else if (this.gameState == session.IntermissionStates.INSTANCE.raceOver ||
      this.gameState == session.IntermissionStates.INSTANCE.showResults ||
      this.gameState == session.IntermissionStates.INSTANCE.showHighScores)
    {
      // Entering any of the three post-race states registers the scores processor with the active
      // holder each time, alongside the idle background.
      app.registry.ActiveHolder.INSTANCE.add(eventDispatcher);
      back = this.idleBackground;
    }

    this.currentBackground = back;
  }

  @Override
  public final void initGame() throws Exception
  {
    prepareGame();

    // Play area, controls, key processors, text renderer and start-light screen are created only
    // on the first run; buildGame runs on every call.
    if (!this.initialized)
    {
      final progress.LoggingTimer loadingTimer =
        progress.TimerHolder.INSTANCE;

      initPlayArea(trackLength);

      initControls();

      ObjectList keyHandlers =
        new ObjectList();

      // The four processors are created with ids 0, 2, 1, 3 in that order and are copied into the
      // handle array in the same order.
      keyHandlers.add(new keys.KeyProcessor(0));
      keyHandlers.add(new keys.KeyProcessor(2));
      keyHandlers.add(new keys.KeyProcessor(1));
      keyHandlers.add(new keys.KeyProcessor(3));

      final int handlerCount = keyHandlers.size;
      final ElementHandle[] handles = new ElementHandle[handlerCount];
      for (int index = 0; index < handlerCount; index++)
      {
        handles[index] = (ElementHandle) keyHandlers.objectArray[index];
      }
      this.layerManager.inputProcessors = handles;

      final int screenWidth =
        display.DisplaySize.INSTANCE.size[0];

      final int screenHeight =
        display.DisplaySize.INSTANCE.size[1];

      this.textRenderer
        = new text.CenteredTextRenderer(screenWidth, screenHeight);

      loadingTimer.addPortion(10, "Main ZeptoRacer Processors");

      this.raceStartScreen =
        new StatusWidget(this);

      this.activeScreen =
        blank.EmptyPaintable.INSTANCE;
    }

    buildGame(false);
  }

  @Override
  public final void updateBackgroundColor()
  {
    final colors.ColorChangeEvent colorChangeEvent = this.colorChange;
    final colors.BasicColor fallbackColor = level.DefaultColors.INSTANCE.background;
    final level.Level currentLevel = ((level.LevelProvider) this.layerManager).getLevel();

    // If the layer manager has no level, the default background color is used; otherwise the
    // level's foreground color is sent with the event.
    colorChangeEvent.color = currentLevel != null ? currentLevel.foregroundColor : fallbackColor;

    colors.ColorChangeEventHandler.getInstance().fire(this.colorChange);
  }

  @Override
  public final void updateInputMode()
  {
    // Demo games keep their input mode unchanged.
    if (this.layerManager.gameInfo.gameType != this.gameTypes.demo)
    {
      InputSettings controller =
        InputSettings.INSTANCE;

      input.InputMode inputMode;
      // The base mode is 7 with device input active, otherwise 4, whether or not the controller is
      // inverted.
      if (this.deviceInput.isActive())
      {
        inputMode =
          new input.InputMode(7);
      }
      else if (controller.inverted)
      {
        inputMode =
          new input.InputMode(4);
      }
      else
      {
        inputMode =
          new input.InputMode(4);
      }

      // Extra controls need the feature flag and at least one level past the first; for example,
      // with firstLevel 1, level 2 gives 2 - 1 = 1 and qualifies, while level 1 does not.
      boolean extraControls =
        features.Features.INSTANCE.isEnabled(InputFeatures.INSTANCE.extraControls) &&
          this.layerManager.gameInfo.currentLevel -
            this.firstLevel >= 1;

      // With extra controls, or with the controller disabled in standard mode, the mode is raised
      // to 6 for device input or to 5 otherwise.
      if (
        extraControls ||
          (
            !controller.enabled &&
              controller.mode == InputModeTypes.INSTANCE.standard
          )
        )
      {
        if (this.deviceInput.isActive())
        {
          inputMode =
            new input.InputMode(6);
        }
        else if (controller.inverted)
        {
          inputMode =
            new input.InputMode(5);
        }
        else
        {
          inputMode =
            new input.InputMode(5);
        }
      }

      this.setInputMode(
        inputMode);
    }
  }

  /**
   * Ends the race for every racer not yet finished. Each one gets a projected time, is put in
   * order by that time, and is then given the next finish places in that order. Called from
   * finished() once every human racer has crossed the line.
   */
  public final void calculateAIPlayers()
  {
    this.racePositions.clear();

    // Racers are visited from the last array slot to the first, so with equal times the
    // earlier-visited racer keeps the lower index.
    for (int index =
      racers.length - 1;
      index >= 0;
      index--)
    {
      race.Racer currentRacer =
        racers[index];

      if (!currentRacer.finished)
      {
        // Add the time the racer would still need for the distance left
        final level.LaneBuffer laneBuffer = currentRacer.laneBuffers[0];

        // The distance left in the first lane buffer is scaled by 1800000 over top speed; for
        // example, a segment of 1000 at position 400 with maxSpeed 3600000 gives 600 * 1800000 /
        // 3600000 = 300.
        final int remainingTime =
          (laneBuffer.segment.length - laneBuffer.position) * 1800000
            / currentRacer.vehicle.maxSpeed;

        currentRacer.timer.offset += (long) remainingTime;

        // Keep the list ordered by elapsed time
        final int racePositionsCount =
          this.racePositions.size;

        int insertionIndex =
          racePositionsCount;

        for (int rankIndex = 0;
          rankIndex < racePositionsCount;
          rankIndex++)
        {
          final race.Racer racePositionsElement =
            (race.Racer) racePositions.get(rankIndex);

          // The comparison is strictly less than, so a racer whose time ties an existing entry is
          // inserted after it.
          if (currentRacer.timer.elapsed < racePositionsElement.timer.elapsed)
          {
            insertionIndex =
              rankIndex;
            break;
          }
        }

        racePositions.insert(
          insertionIndex,
          currentRacer
        );
      }
    }

    final int raceRemaining =
      this.racePositions.size;

    // A count that differs from remainingRacers is only logged; the method still goes on to finish
    // every racer in the list.
    if (raceRemaining != this.remainingRacers)
    {
      try
      {
        throw
          new Exception(
            "Incorrect Number Of Players for Fake Finish: " +
              raceRemaining + " != " +
              this.remainingRacers
          );
      }
      catch (Exception e)
      {
        synchronized (logging.LogUtil.class)
        {
          Log.i("org.sampleworks", logging.LogFormatter.INSTANCE.format(
            "calculateAIPlayers", "Exception", e));
        }
      }
    }

    for (int index =
      0;
      index < raceRemaining;
      index++)
    {
      race.Racer currentRacer =
        (race.Racer) racePositions.get(index);

      currentRacer.finished = true;
      currentRacer.timer.stop();

      final int position;
      // Finish places come from the shared FinishOrder counter under its class lock, continuing
      // after the places the humans already took, since buildGame resets the counter to 1.
      synchronized (track.FinishOrder.class)
      {
        position = track.FinishOrder.nextPosition++;
      }
      currentRacer.position = position;

      // recordFinish lowers remainingRacers for each racer here, so a correct count reaches zero
      // and the caller then ends the race.
      recordFinish(
        currentRacer);
    }
  }

  public final void finishRace()
  {
    // The player's time is read before the state change so the submitted time is the one measured
    // at the finish.
    final long timeMillis =
      this.playerRacer.timer.elapsed;

    this.setGameState(
      session.IntermissionStates.INSTANCE.raceOver);

    this.submitTime(
      highscores.TimeKeeper.INSTANCE.getTime(), timeMillis);

    final session.GameInfo gameInfo = this.layerManager.gameInfo;
    // The game ends on the last level, or when the player's place is numerically above the level's
    // required place; for example, a required 3rd with the player 4th ends the game.
    if (gameInfo.currentLevel >= gameInfo.highestLevel)
    {
      this.gameOver();
    }

    final int requiredPosition =
      ((track.QualifyingLevel)
        ((level.LevelProvider) this.layerManager).getLevel()).getQualification().requiredPosition;

    if (playerRacer.position > requiredPosition)
    {
      this.gameOver();
    }
  }

  public final void paintStartMessage(final platform.GraphicsContext aGraphics)
  {
    final String message =
      playerRacer.qualified ?
        (String) ResultTexts.qualifiedText :
        (String) ResultTexts.notQualifiedText;

    this.textRenderer.draw(
      aGraphics,
      message,
      1);
  }

  public final void advanceGameState(
    final state.GameState nextGameState)
  {
    // The next light state is taken only after more than 1000 ms in the current state, except in
    // demo games where it happens at once; each step plays the light sound.
    final boolean condition =
      this.stateTimer.getElapsed() > 1000 ||
        this.layerManager.gameInfo.gameType == this.gameTypes.demo;

    if (condition)
    {
      this.setGameState(
        nextGameState);

      SoundPlayer.INSTANCE
        .add(sounds.LightSound.INSTANCE);
    }
  }

  public final void startRace()
  {
    this.activeScreen =
      blank.EmptyPaintable.INSTANCE;

    world.WorldLayerManager manager =
      this.layerManager;
    final int deviceRacersSize =
      manager.size();

    // Only entries in the layer list that are racers get their timers reset; elapsed goes to 0 and
    // the start time is taken from each timer's own clock.
    for (int index =
      0;
      index < deviceRacersSize;
      index++)
    {
      app.widget.Component racerDevice =
        (app.widget.Component) ((ObjectList) manager.list)
          .objectArray[index];

      if (racerDevice instanceof race.Racer)
      {
        timing.RaceTimer timer =
          ((race.Racer) racerDevice).timer;

        timer.elapsed = 0;
        timer.startTime =
          timer.clock.currentTime;
      }
    }

    MusicPlayer.INSTANCE.add(sounds.StartSound.INSTANCE);

    // Play begins only after every timer is reset, so no racer counts time before the start.
    this.setGameState(
      state.GameState.PLAYING);
  }

  /**
   * Fills the result line for a racer's place with the ordinal place, "Player", the player id and
   * the displayed time. The place must be between 1 and the length of resultLines, which prepare
   * sets to 4. Each call also counts one racer as finished.
   */
  public final void recordFinish(
    final race.Racer currentRacer)
  {
    remainingRacers--;

    final int position =
      currentRacer.position;

    resultBuilder.delete(
      0, resultBuilder.length());

    resultBuilder
      .append(
        messages.Ordinals.toText(
          position));

    resultBuilder.append(" ");
    resultBuilder.append("Player ");

    resultBuilder.append(
      currentRacer.playerId);

    resultBuilder.append(" ");

    resultBuilder.append(
      currentRacer.timer.displayTime);

    // Line index is place minus one; for example, 2nd place goes into resultLines[1].
    resultLines[position - 1]
      = resultBuilder.toString();
  }

  /**
   * Called as each racer crosses the finish. It records the result, counts down humans for the
   * auto-finish, and ends the race once no racers remain. Exceptions are logged and not passed on.
   */
  @Override
  public final void finished(final layer.Entity car)
  {
    try
    {
      race.Racer currentRacer =
        (race.Racer) car;
      recordFinish(
        currentRacer);

      // Auto-finish counts only human racers, and only in non-demo games with the feature enabled.
      if (features.Features.INSTANCE.isEnabled(
          track.RaceFeatures.AUTO_FINISH) &&
        this.layerManager.gameInfo.gameType != this.gameTypes.demo &&
        currentRacer
          instanceof
          race.HumanRacer)
      {
        finishCountdown--;

        if (finishCountdown == 0)
        {
          calculateAIPlayers();
        }
      }

      // This also fires within the same call when calculateAIPlayers has just recorded every
      // remaining racer. A demo ends the game directly, without submitting a time.
      if (remainingRacers == 0)
      {
        if (this.layerManager.gameInfo.gameType != this.gameTypes.demo)
        {
          finishRace();
        }
        else
        {
          this.gameOver();
        }
      }
    }
    catch (final Exception e)
    {
      synchronized (logging.LogUtil.class)
      {
        Log.i("org.sampleworks", logging.LogFormatter.INSTANCE.format(
          "finished", "Exception", e));
      }
    }
  }

  @Override
  public final void buildGame(
    final boolean isInputGame)
  {
    try
    {
      final progress.LoggingTimer loadingTimer
        = progress.TimerHolder.INSTANCE;

      // If building is not allowed, nothing is reset and the previous level stays in place.
      if (!canBuild())
      {
        return;
      }

      scenes.GameStates.setLevel(this.layerManager.gameInfo.currentLevel);

      // Only input games with a scores helper refresh the default scores, and this makes later
      // loading portions 4.
      if (isInputGame && scoresHelper != null)
      {
        loadingTimer.start();
        scoresHelper.update(
          scoring.ScoreSettings.INSTANCE.defaultScores,
          loadingTimer
          );
        loadingProgress = 4;
      }

      this.hudScreen
        = blank.EmptyPaintable.INSTANCE;

      cache.ImageCache.INSTANCE.clear(
        constants.Constants.INSTANCE.defaultValue
        );

      super.resetLevel();

      effects.EffectsManager.INSTANCE.reset();
      sprites.SpriteManager.INSTANCE.reset();
      animations.AnimationManager.INSTANCE.reset();

      // Finish places start again at 1 for each built level.
      synchronized (track.FinishOrder.class)
      {
        track.FinishOrder.nextPosition = 1;
      }

      loadingTimer.addPortion(
        loadingProgress,
        "Building Game Level"
        );

      display.DisplaySize displaySize =
        display.DisplaySize.INSTANCE;

      race.RaceLayerManager raceLayerManager
        = (race.RaceLayerManager) this.layerManager;

      app.race.TrackController gameSegmentsInstaller
        = new app.race.TrackController(raceLayerManager);

      final int testScreenWidth =
        displaySize.lastSize[0];
      final int testScreenHeight =
        displaySize.lastSize[1];

      gameSegmentsInstaller.install(
        this);

      loadingTimer.addPortion(
        loadingProgress,
        "Finalizing Game Level"
      );

      level.Level gameLevel =
        ((level.LevelProvider) this.layerManager).getLevel();

      final world.WorldLayerManager manager = this.layerManager;

      // The level's colors are copied into the layer manager, the shared screen colors and
      // defaultColor, so text and clearing follow the level.
      final colors.BasicColor backgroundColor =
        manager.backgroundColor = gameLevel.backgroundColor;

      final render.ScreenColors screenColors = render.ScreenColors.INSTANCE;
      screenColors.background = backgroundColor.rgb;

      this.defaultColor =
        screenColors.foreground =
        (manager.foregroundColor = gameLevel.foregroundColor).rgb;

      racers = raceLayerManager.racers;
      // Racer slot 0 is taken as the player, so the layer manager's racer array must place the
      // player first.
      playerRacer =
        (race.PlayerRacer) racers[0];

      onLevelBuilt();

      if (this.layerManager.gameInfo.gameType != this.gameTypes.demo)
      {
        InputHandler control =
          ((Controllable) playerRacer).getInputHandler();
        this.inputHandlers.add(
          control
          );
      }

      finishCountdown =
        raceLayerManager.humanRacerCount;

      track.TrackLevel trackLevel =
        (track.TrackLevel) gameLevel;

      trackName = "Track " +
        this.layerManager.gameInfo.currentLevel;

      int requiredPosition =
        trackLevel.qualification.requiredPosition;

      qualifyingMessage =
        "Get " +
        messages.Ordinals.toText(
          requiredPosition) +
        " Or Better To Continue";

      final level.Level gameMap =
        trackLevel.trackMap;

      final features.Features featureSet = features.Features.INSTANCE;

      // With weapons enabled the item processor is set up for this track; otherwise a no-op
      // processor fills raceHelper so processLevel can always call it.
      if (featureSet.isEnabled(features.GameFeatures.INSTANCE.weapons))
      {
        raceHelper
          = items.ItemProcessor.INSTANCE;

        ((items.ItemProcessor) raceHelper).setup(this.layerManager, trackLevel);
      }
      else
      {
        raceHelper
          = noop.NoItemProcessor.INSTANCE;
      }

      if (featureSet.isEnabled(
        track.RaceFeatures.MINI_MAP))
      {
        // HUD slot 0 holds the mini map when that feature is on, otherwise an empty layer, so the
        // group always has two non-null members; slot 1 is the level's own layer.
        this.worldObjects[0] =
          new minimap.MiniMapLayer(
            gameMap,
            new geometry.Point3(0, 18, 0));
      }
      else
      {
        this.worldObjects[0] =
          layer.EmptyLayer.INSTANCE;
      }

      this.worldObjects[1] = gameLevel.layer;

      hudScreen =
        new world.LayerGroupPaintable(
          0,
          this.worldObjects);

      loadingTimer.addPortion(loadingProgress, "Finishing...");

      remainingRacers =
        raceLayerManager.racerCount;

      final String message = "Total Players: " + remainingRacers;

      synchronized (logging.LogUtil.class)
      {
        Log.i("org.sampleworks", logging.LogFormatter.INSTANCE.format(
          "buildGame", message, null));
      }

      this.gameStarted.set(true);
      this.intermissionStarted.set(false);

      finishLoading(loadingProgress);

      // Non-demo races open at the red light with the light strip at frame 0 and the start screen
      // shown. Demos skip the lights and start at once.
      if (this.layerManager.gameInfo.gameType != this.gameTypes.demo)
      {
        this.setGameState(
          redLightGameState);
        ((racing.StartLightStrip) this.raceStartScreen.content).frame = 0;
        this.activeScreen
          = this.raceStartScreen;
      }
      else
      {
        startRace();
      }
    }
    catch (final Exception e)
    {
      synchronized (logging.LogUtil.class)
      {
        Log.i("org.sampleworks", logging.LogFormatter.INSTANCE.format(
          "buildGame", "Exception", e));
      }
    }
  }

  /**
   * The record's other fields are fixed at 0 and "NONE"; only the game info and time vary.
   */
  @Override
  public final highscores.TimeRecord createTimeRecord(
    final long timeMillis)
  {
    return
      new highscores.TimeRecord(
        0,
        "NONE",
        this.layerManager.gameInfo,
        timeMillis);
  }

  @Override
  public final void draw(final platform.GraphicsContext aGraphics)
  {
    // Painting goes from back to front: background, HUD, world layers, overlay, active screen, and
    // the notification text last, on top of everything.
    this.backgroundLayer.paint(aGraphics);

    this.hudScreen.paint(aGraphics);

    this.layerManager
      .paint(aGraphics);

    aGraphics.setColor(defaultColor);

    this.overlayLayer.paint(aGraphics);

    this.activeScreen.paint(aGraphics);

    messages.NotificationDisplay selector =
      this.notification;

    final String message = selector.text;

    final colors.BasicColor textColor =
      selector
        .color;

    support.GameHelper.applyColor(
      aGraphics,
      textColor);

    aGraphics.drawString(message, selector.x, selector.y, selector.anchor.value);
  }

  /**
   * Heavy setup runs only when the configuration asks for a reload. The flag and the change list
   * are cleared at the end of a successful pass; if an exception stops the pass, it is logged and
   * the flag stays set, so the next call tries again.
   */
  @Override
  public final synchronized void init()
  {
    try
    {
      final progress.LoggingTimer loadingTimer =
        progress.TimerHolder.INSTANCE;

      final config.ConfigState configState = config.ConfigHolder.INSTANCE;

      if (configState.needsReload)
      {
        super.init();

        loadingTimer.addPortion(
          this.loadingProgress, "Tracking Events");

        tracking.EventTracker.INSTANCE.init();

        loadingTimer.addPortion(
          this.loadingProgress, "Group Manager");

        groups.GroupManager.INSTANCE.init(10);

        // Weapon support pre-allocates fixed pools: 20 missiles, 20 mines and 30 pickups. Each
        // pool pairs an object stack with a store array of the same size.
        if (features.Features.INSTANCE.isEnabled(features.GameFeatures.INSTANCE.weapons))
        {
          loadingTimer.addPortion(
            loadingProgress, "Pickup Ups");

          pickups.PickupFactory.INSTANCE =
            new pickups.PickupFactory(0);

          loadingTimer.addPortion(
            loadingProgress, "Boost Enhancement");

          weapons.BoostSetup.setProcessor(
            new common.Game(16, 0));

          loadingTimer.addPortion(
            loadingProgress, "Missile Projectile");

          weapons.MissileFactory.INSTANCE =
            new weapons.MissileFactory(1);

          final app.race.TrackController missilePool = missiles.MissilePool.POOL;
          missilePool.value = new collections.ObjectStack(20);
          missilePool.store = new layer.Entity[20];
          for (int index = 0; index < 20; index++)
          {
            ((Object[]) missilePool.store)[index] =
              new missiles.Missile(new geometry.Point3());
          }

          loadingTimer.addPortion(
            loadingProgress, "Mine Weapon");

          mines.MineFactory.INSTANCE =
            new mines.MineFactory(0);

          final app.race.TrackController minePool = mines.MinePool.POOL;
          minePool.value = new collections.ObjectStack(20);
          minePool.store = new layer.Entity[20];
          for (int index = 0; index < 20; index++)
          {
            ((Object[]) minePool.store)[index] =
              new mines.Mine(new geometry.Point3());
          }

          loadingTimer.addPortion(
            loadingProgress, "Add Pickups");

          final app.race.TrackController pickupPool = pickups.PickupPool.POOL;
          pickupPool.value = new collections.ObjectStack(30);
          pickupPool.store = new layer.Entity[30];
          for (int index = 0; index < 30; index++)
          {
            ((Object[]) pickupPool.store)[index] = new Pickup();
          }

          loadingTimer.addPortion(
            loadingProgress, "Adding Drops");

          support.GameHelper.addDrops();
        }

        resources.ResourceLoader
          .loadAll();

        core.BaseGame
          .completeInit(
            this.loadingProgress
          );

        configState.needsReload =
          false;
        configState
          .changes
          .clear();
      }
      else
      {
        loadingTimer.addPortion(9, "Skipping Configurable");
      }
    }
    catch (final Exception e)
    {
      synchronized (logging.LogUtil.class)
      {
        Log.i("org.sampleworks", logging.LogFormatter.INSTANCE.format(
          "init", "Exception", e));
      }
    }
  }

  @Override
  public final void prepare()
  {
    super.prepare();

    this.callback = new callbacks.GameCallback(this, 2);

    // Four empty result lines exist before any racer finishes, so the results screen can draw
    // right away; this size limits recordFinish to places 1 to 4.
    final String[] lines = resultLines = new String[4];

    for (int index = lines.length - 1; index >= 0; index--)
    {
      resultLines[index] = "";
    }
  }

  @Override
  public final void initFinishOrder()
    throws Exception
  {
    track.FinishOrder.init(new loaders.Loader(2));
  }

  @Override
  public final void initBackgrounds()
  {
    super.initBackgrounds();
    idleBackground
      = new IntermissionBackground(this, 0);

    // Start, yellow and red light backgrounds are created with indices 1, 2 and 0 respectively.
    startBackground
      = new LightBackground(this, 1);

    yellowBackground
      = new LightBackground(this, 2);

    redBackground
      = new LightBackground(this, 0);
  }

  public final void switchStateDelayed(final state.GameState nextGameState)
  {
    // Uses the same 1000 ms rule and light sound as advanceGameState.
    advanceGameState(nextGameState);
  }

  public final void resetRace()
  {
    // Restarts the race timers and play state without rebuilding the level.
    startRace();
  }
}
