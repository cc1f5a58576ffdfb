package com.app.game.logic.condition;

/**
 * What a condition is matched against. The game's conditions take an Actor.
 */
public interface ConditionContext
{
}
