/*
 * Interface over a type system with three groups of operations. Some classify a type: nullable,
 * Nothing, error, primitive, raw, dynamic, intersection or inline. Others read its structure:
 * arguments, parameters, constructors, supertypes, bounds and annotations. The rest build new
 * types, nullable, definitely-not-null, substituted or expanded. It extends TypeEqualityChecker,
 * so an implementation also decides equality of two KotlinType values. Arguments and results use
 * this package's marker interfaces, and argument lists travel as PhoneValidationState, which
 * ProjectionList implements.
 */
package types;

import expansion.ExpandedType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import typeattributes.Annotations;
import typeattributes.DynamicTypeBounds;

import typesystem.CapturedTypeInfo;
import typesystem.CapturedTypeKind;
import typesystem.FlexibleTypeInfo;
import typesystem.FunctionTypeInfo;
import typesystem.SuperTypeConstructor;
import typesystem.TypeProjectionKind;
import typesystem.TypeResult;
import typesystem.TypeSnapshot;

public interface TypeSystemContext extends TypeEqualityChecker {
    boolean isDenotable( KotlinType ktType );

    /**
     * Reports a projection's variance as a Variance value; getParameterProjection does the same
     * for a TypeArgumentMarker.
     */
    Variance getVariance( TypeProjection projection );

    Set getSupertypeSet( KotlinType ktType );

    boolean isNothing( TypeMarker typeMarker );

    boolean isError( KotlinType ktType );

    /**
     * makeNullable accepts any TypeMarker and returns a KotlinType. withNullability takes an
     * explicit flag and returns a TypeResult instead.
     */
    KotlinType makeNullable( TypeMarker typeMarker );

    boolean isTypeVariable( TypeConstructorMarker typeConstructorMarker );

    ExpandedType getExpandedType( TypeParameterMarker typeParameterMarker );

    TypeResult getTypeProjectionOf( SimpleType simpleType );

    boolean isPrimitive( KotlinType ktType );

    /**
     * Takes the argument list as PhoneValidationState, the type asArgumentList returns, so a list
     * obtained there can be counted here.
     */
    int getTypeArgumentCount( PhoneValidationState projectionList );

    SuperTypeConstructor getSuperTypeConstructor( TypeMarker typeMarker );

    TypeMarker lowerBound( TypeMarker typeMarker );

    boolean areEqualTypeConstructors( TypeConstructorMarker a,
            TypeConstructorMarker b );

    /**
     * Looks up an argument of a type constructor by index; getTypeParameters returns the same
     * marker type as a list.
     */
    TypeArgumentMarker getArgument( TypeConstructorMarker typeConstructorMarker,
            int index );

    /**
     * isAnyType, isDynamic, getDynamicTypeBounds, getFlexibleKind and getDynamicUpperBound are the
     * queries that take a ClassType.
     */
    boolean isAnyType( ClassType classType );

    boolean isNotNullable( TypeMarker typeMarker );

    TypeProjectionKind getTypeProjectionKind( TypeProjection projection );

    boolean isMarkedNullable( KotlinType ktType );

    boolean isStarProjection( TypeProjection projection );

    Annotations getAnnotations( KotlinType ktType );

    /**
     * expandAbbreviation, getLowerBound and getCapturedTypeKind are the queries that take a
     * TypeBound.
     */
    TypeResult expandAbbreviation( TypeBound typeBound );

    /**
     * Receives a raw ArrayList, so element types are not checked by the signature.
     */
    TypeProjectionKind createTypeProjections( ArrayList arrayList );

    TypeResult withNullability( KotlinType ktType, boolean nullable );

    int getParameterCount( TypeConstructorMarker typeConstructorMarker );

    /**
     * asFlexibleType, asCapturedType and asSimpleType view a KotlinType through a narrower result
     * type.
     */
    FlexibleTypeInfo asFlexibleType( KotlinType ktType );

    CapturedTypeInfo asCapturedType( KotlinType ktType );

    ClassType asSimpleType( KotlinType ktType );

    TypeResult getLowerBound( TypeBound typeBound );

    Variance getParameterProjection( TypeArgumentMarker typeArgumentMarker );

    boolean isDynamic( ClassType classType );

    TypeResult makeDefinitelyNotNull( TypeMarker typeMarker );

    DynamicTypeBounds getDynamicTypeBounds( ClassType classType );

    List<TypeArgumentMarker> getTypeParameters( TypeConstructorMarker typeConstructorMarker );

    boolean isIntersection( KotlinType ktType );

    boolean isInlineClass( TypeMarker typeMarker );

    boolean isClassTypeConstructor( TypeConstructorMarker typeConstructorMarker );

    boolean isUnderlyingPrimitive( TypeMarker typeMarker );

    boolean isCommonTypeConstructor( TypeConstructorMarker typeConstructorMarker );

    boolean isDenotableConstructor( TypeConstructorMarker typeConstructorMarker );

    /**
     * getArgumentAt reads from a KotlinType and getTypeArgumentAt from any TypeMarker; both pick a
     * TypeProjection by index.
     */
    TypeProjection getArgumentAt( KotlinType ktType, int index );

    int getArgumentCount( TypeMarker typeMarker );

    KotlinType getRawType( TypeMarker typeMarker );

    boolean isRawType( KotlinType ktType );

    TypeProjection getTypeArgumentAt( TypeMarker typeMarker, int index );

    boolean isNothingType( KotlinType ktType );

    TypeConstructorMarker getTypeConstructorOf( TypeMarker typeMarker );

    boolean isSingleClassifier( TypeConstructorMarker typeConstructorMarker );

    /**
     * The returned PhoneValidationState can be passed to getTypeArgumentCount and getProjection.
     */
    PhoneValidationState asArgumentList( KotlinType ktType );

    TypeProjectionKind getFlexibleKind( ClassType classType );

    TypeSnapshot getSnapshot( TypeMarker typeMarker );

    boolean isInterface( TypeMarker typeMarker );

    /**
     * The only method here that returns nothing; it records a supertype relation instead of
     * computing a result.
     */
    void addSupertype( KotlinType ktType, TypeConstructorMarker typeConstructorMarker );

    boolean isSubtypeOfArgument( TypeArgumentMarker typeArgumentMarker, TypeConstructorMarker typeConstructorMarker );

    FunctionTypeInfo getFunctionTypeOf( ClassifierType classifierType );

    Collection<TypeMarker> getSupertypesOf( TypeConstructorMarker typeConstructorMarker );

    TypeProjectionKind getDefaultType( TypeMarker typeMarker );

    boolean isLocal( TypeConstructorMarker typeConstructorMarker );

    TypeProjection getProjection( PhoneValidationState projectionList, int index );

    /**
     * Takes a TypeSubstitution, the type that getDynamicUpperBound returns.
     */
    TypeResult substituteWith( KotlinType ktType, TypeSubstitution typeSubstitution );

    List<TypeProjection> getTypeParameterList( TypeMarker typeMarker );

    CapturedTypeKind getCapturedTypeKind( TypeBound typeBound );

    TypeSubstitution getDynamicUpperBound( ClassType classType );

    boolean isFinal( TypeConstructorMarker typeConstructorMarker );
}
